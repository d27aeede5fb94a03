package coords;

/** A 2-D point, as JTS's Coordinate. */
public final class Point2D {
    public double x;
    public double y;

    public Point2D(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public Point2D(Point2D other) {
        this(other.x, other.y);
    }

    public boolean isEqualTo(Point2D other) {
        return x == other.x && y == other.y;
    }
}
