/*
 * Declares read access to a contour's points, source, size and closedness.
 */
package app.geometry;

import geometry.Point2D;

public interface Contour {
    Point2D[] getPoints();
    Object getSource();
    int size();
    boolean isClosed();
}
