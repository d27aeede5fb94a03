/*
 * Holds mutable x and y coordinates. Equality, equalsXY and clone all compare or copy both values
 * exactly.
 */
package geometry;

/** A 2-D point, as JTS's Coordinate. */
public final class Point2D implements Cloneable {
  public double x;
  public double y;

  public Point2D(double x, double y) {
    this.x = x;
    this.y = y;
  }

  public Point2D(Point2D other) {
    this(other.x, other.y);
  }

  public boolean equalsXY(Point2D other) {
    // This is exact double comparison: 0.0 equals -0.0, and a NaN coordinate never equals
    // anything, itself included.
    return x == other.x && y == other.y;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof Point2D && equalsXY((Point2D) other);
  }

  @Override
  public Point2D clone() {
    return new Point2D(x, y);
  }
}
