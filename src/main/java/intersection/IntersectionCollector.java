/*
 * Holds the settings and results of one intersection search. The caller fixes the segment and two
 * option flags at construction and may set boundaryNodes afterwards. The search sets the two
 * result flags, and the caller reads them once it has run.
 */
package intersection;

import java.util.Collection;

import algorithm.BoundarySegment;

/** PolygonSplitter's search state (JTS SegmentIntersector). */
public final class IntersectionCollector {
  public final BoundarySegment segment;
  public final boolean includeProper;
  public final boolean recordIsolated;
  /** Null, or two collections of graph.Node whose points do not count as interior. */
  public Collection[] boundaryNodes;
  /** Set when any intersection other than two neighbouring segments' shared vertex is found. */
  public boolean hasIntersection;
  public boolean hasProperInteriorIntersection;

  public IntersectionCollector(BoundarySegment segment, boolean includeProper, boolean recordIsolated) {
    this.segment = segment;
    this.includeProper = includeProper;
    this.recordIsolated = recordIsolated;
  }
}
