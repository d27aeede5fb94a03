/*
 * Intersects two segments given as Point2D by converting their ends to JTS Coordinates, running
 * the inherited robust intersection, and copying each resulting point back into a new Point2D.
 */
package algorithm;

import org.locationtech.jts.algorithm.RobustLineIntersector;
import org.locationtech.jts.geom.Coordinate;

import geometry.Point2D;

/** A segment intersector, on JTS RobustLineIntersector. */
public final class BoundarySegment extends RobustLineIntersector {

  /** 0 for none, 1 for a point, 2 for a collinear overlap: the valid entries of intersectionPoints. */
  public int intersectionCount;
  /**
   * Entries past intersectionCount still hold points from earlier calls, so read only the first
   * intersectionCount.
   */
  public final Point2D[] intersectionPoints = new Point2D[2];

  public void computeIntersection(Point2D p1, Point2D p2, Point2D q1, Point2D q2) {
    computeIntersection(new Coordinate(p1.x, p1.y), new Coordinate(p2.x, p2.y),
        new Coordinate(q1.x, q1.y), new Coordinate(q2.x, q2.y));
    intersectionCount = getIntersectionNum();
    for (int i = 0; i < intersectionCount; i++) {
      Coordinate c = getIntersection(i);
      intersectionPoints[i] = new Point2D(c.x, c.y);
    }
  }
}
