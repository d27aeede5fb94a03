/*
 * Holds 2D points; the varargs array itself is kept, not a copy.
 */
package app.geometry;

import geometry.Point2D;

/** The points OctantPoint indexes, as JTS's NodedSegmentString. */
public final class Polyline {
    public final Point2D[] points;

    public Polyline(Point2D... points) {
        this.points = points;
    }
}
