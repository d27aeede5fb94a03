/*
 * Finds intersections between the point chains of edges. The edge constructor cuts an edge's
 * points into runs whose segments share one Quadrant value. splitRegion compares a point range of
 * this splitter with one of another, drops pairs whose boxes miss and halves the rest down to
 * single segments. Non-trivial hits set flags on the shared collector and may be added to both
 * edges.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import algorithm.BoundarySegment;
import geometry.Bounds;
import geometry.Point2D;
import graph.Edge;
import graph.Node;
import graph.Quadrant;
import intersection.IntersectionCollector;

public final class PolygonSplitter {
  public Object indices;
  public Object leftBounds;
  public Object owner;
  public Object points;
  public Object rightBounds;

  /**
   * Needs at least two points, since edgePoints[1] is read before any length check.
   */
  public PolygonSplitter(Edge edge) {
    leftBounds = new Bounds();
    rightBounds = new Bounds();
    owner = edge;
    Point2D[] edgePoints = edge.points;
    points = edgePoints;
    // start indices of the runs of segments that keep the same quadrant
    List<Integer> starts = new ArrayList<>();
    starts.add(0);
    int index = 0;
    do {
      Point2D first = edgePoints[index];
      index++;
      int quadrant = Quadrant.of(first, edgePoints[index]);
      // Advances while segment index-1..index keeps the run's quadrant; the decrement after it
      // steps back to the run's last point.
      for (; index < edgePoints.length && Quadrant.of(edgePoints[index - 1], edgePoints[index]) == quadrant; index++) {}
      index--;
      starts.add(index);
    } while (index < edgePoints.length - 1);
    int size = starts.size();
    int[] startIndices = new int[size];
    for (int i = 0; i < size; i++) {
      startIndices[i] = starts.get(i);
    }
    indices = startIndices;
  }

  public final void splitRegion(int start0, int end0, PolygonSplitter other, int start1, int end1,
      IntersectionCollector collector) {
    Point2D[] ownPoints = (Point2D[]) this.points;
    Point2D ownStart = ownPoints[start0];
    Point2D ownEnd = ownPoints[end0];
    Point2D[] otherPoints = (Point2D[]) other.points;
    Point2D otherStart = otherPoints[start1];
    Point2D otherEnd = otherPoints[end1];
    // A range whose end minus start is one is a single segment; only pairs of such segments are
    // tested directly.
    if (end0 - start0 == 1 && end1 - start1 == 1) {
      Edge edge0 = (Edge) this.owner;
      Edge edge1 = (Edge) other.owner;
      // Skips a segment paired with itself.
      if (edge0 == edge1 && start0 == start1) {
        return;
      }
      Point2D[] edgePoints = edge0.points;
      Point2D segStart0 = edgePoints[start0];
      Point2D segEnd0 = edgePoints[start0 + 1];
      edgePoints = edge1.points;
      Point2D segStart1 = edgePoints[start1];
      Point2D segEnd1 = edgePoints[start1 + 1];
      BoundarySegment boundarySegment = collector.segment;
      boundarySegment.computeIntersection(segStart0, segEnd0, segStart1, segEnd1);
      if (!boundarySegment.hasIntersection()) {
        return;
      }
      if (collector.recordIsolated) {
        edge0.isolated = false;
        edge1.isolated = false;
      }
      // neighbouring segments of the same edge (also across the closing point) only share a vertex
      boolean trivial = edge0 == edge1 && boundarySegment.intersectionCount == 1 && (Math.abs(start0 - start1) == 1 || (edge0.points[0].equals(edge0.points[edge0.points.length - 1]) && ((start0 == 0 && start1 == edge0.points.length - 2) || (start1 == 0 && start0 == edge0.points.length - 2))));
      if (trivial) {
        return;
      }
      // Set for every non-trivial hit, proper or not, before the includeProper filter.
      collector.hasIntersection = true;
      if (collector.includeProper || !boundarySegment.isProper()) {
        edge0.addIntersections(boundarySegment, start0, 0);
        edge1.addIntersections(boundarySegment, start1, 1);
      }
      if (!boundarySegment.isProper()) {
        return;
      }
      // A proper hit counts as interior unless one of its points equals a node in either boundary
      // collection; with no collections it always counts.
      boolean atBoundary = false;
      Collection[] boundaryNodes = collector.boundaryNodes;
      if (boundaryNodes != null) {
        for (Object obj : boundaryNodes[0]) {
          Node node = (Node) obj;
          for (int k = 0; k < boundarySegment.intersectionCount; k++) {
            if (boundarySegment.intersectionPoints[k].equalsXY(node.point)) {
              atBoundary = true;
              break;
            }
          }
          if (atBoundary) {
            break;
          }
        }
        if (!atBoundary) {
          for (Object obj : boundaryNodes[1]) {
            Node node = (Node) obj;
            for (int k = 0; k < boundarySegment.intersectionCount; k++) {
              if (boundarySegment.intersectionPoints[k].equalsXY(node.point)) {
                atBoundary = true;
                break;
              }
            }
            if (atBoundary) {
              break;
            }
          }
        }
      }
      if (!atBoundary) {
        collector.hasProperInteriorIntersection = true;
      }
    } else {
      ((Bounds) this.leftBounds).init(ownStart.x, ownEnd.x, ownStart.y, ownEnd.y);
      ((Bounds) this.rightBounds).init(otherStart.x, otherEnd.x, otherStart.y, otherEnd.y);
      // Disjoint boxes drop the whole pair of ranges. Each box comes only from its range's first
      // and last points.
      if (!((Bounds) this.leftBounds).intersects((Bounds) this.rightBounds)) {
        return;
      }
      // Example: start0 2 and end0 5 give mid0 3 and the halves 2–3 and 3–5. For a one-segment
      // range mid0 equals start0, so only its upper half recurses, against each half of the other
      // range.
      int mid0 = (start0 + end0) / 2;
      int mid1 = (start1 + end1) / 2;
      if (start0 < mid0) {
        if (start1 < mid1) {
          splitRegion(start0, mid0, other, start1, mid1, collector);
        }
        if (mid1 < end1) {
          splitRegion(start0, mid0, other, mid1, end1, collector);
        }
      }
      if (mid0 < end0) {
        if (start1 < mid1) {
          splitRegion(mid0, end0, other, start1, mid1, collector);
        }
        if (mid1 < end1) {
          splitRegion(mid0, end0, other, mid1, end1, collector);
        }
      }
    }
  }

  /**
   * Stores the given views in the five Object fields; splitRegion casts those fields to geometry
   * types, so it needs an instance built by the Edge constructor.
   */
  public PolygonSplitter(DrawerLayout drawerRoot, AppBarNavsBinding contentView, AppCompatButton button,
      DrawerLayout drawerLayout, NavigationView navigationView) {
    owner = drawerRoot;
    indices = contentView;
    this.leftBounds = button;
    this.points = drawerLayout;
    this.rightBounds = navigationView;
  }
}
