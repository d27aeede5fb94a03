/*
 * Keeps the edge's points and collects the intersections found on its segments. Each intersection
 * gets a copied point and the index of the segment it lies on. Several intersections may share an
 * index.
 */
package graph;

import java.util.ArrayList;
import java.util.List;

import algorithm.BoundarySegment;
import geometry.Point2D;

/** A noded line that records its intersections, as JTS's geomgraph Edge. */
public final class Edge {

  /** An intersection point and the index of the segment of this edge it lies on. */
  public static final class Intersection {
    public final Point2D point;
    public final int segmentIndex;

    Intersection(Point2D point, int segmentIndex) {
      this.point = point;
      this.segmentIndex = segmentIndex;
    }
  }

  public final Point2D[] points;
  /**
   * Starts true, and nothing here sets it to false.
   */
  public boolean isolated = true;
  public final List<Intersection> intersections = new ArrayList<>();

  public Edge(Point2D... points) {
    // The array is kept as passed, not copied, so later changes to it move the edge.
    this.points = points;
  }

  /** Records the segment's intersection points on segment segmentIndex; geomIndex (0 or 1) is not needed. */
  public void addIntersections(BoundarySegment segment, int segmentIndex, int geomIndex) {
    // Only the first intersectionCount entries are real; any entries after them are ignored.
    for (int i = 0; i < segment.intersectionCount; i++) {
      // The point is cloned so that later reuse of the segment's array cannot change a recorded
      // intersection.
      intersections.add(new Intersection(segment.intersectionPoints[i].clone(), segmentIndex));
    }
  }
}
