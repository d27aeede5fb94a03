// app.geometry.Polyline: the points OctantPoint indexes, as JTS's NodedSegmentString.
package app.geometry;

import coords.Point2D;

public final class Polyline {
    public final Point2D[] points;

    public Polyline(Point2D... points) {
        this.points = points;
    }
}
