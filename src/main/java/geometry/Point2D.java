// geometry.Point2D: a 2-D point, as JTS's Coordinate.
package geometry;

public final class Point2D implements Cloneable {
  public double x;
  public double y;

  public Point2D(double x, double y) {
    this.x = x;
    this.y = y;
  }

  public boolean equalsXY(Point2D other) {
    return x == other.x && y == other.y;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof Point2D && equalsXY((Point2D) other);
  }

  @Override
  public int hashCode() {
    return Double.hashCode(x) * 31 + Double.hashCode(y);
  }

  @Override
  public Point2D clone() {
    return new Point2D(x, y);
  }
}
