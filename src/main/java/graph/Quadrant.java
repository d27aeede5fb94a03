/*
 * Classifies the direction from p0 to p1 by passing JTS their coordinate differences.
 */
package graph;

import geometry.Point2D;

/** A segment's quadrant, from JTS's Quadrant. */
public final class Quadrant {

  private Quadrant() {}

  /** 0 to 3 counter-clockwise from (+x, +y); throws IllegalArgumentException for equal points. */
  public static int of(Point2D p0, Point2D p1) {
    // For example, p0 (0, 0) and p1 (-1, 2) give dx -1 and dy 2, which is quadrant 1.
    return org.locationtech.jts.geom.Quadrant.quadrant(p1.x - p0.x, p1.y - p0.y);
  }
}
