/*
 * Marks one point as a graph node; the point is shared, not copied.
 */
package graph;

import geometry.Point2D;

/** A graph node at a point, as JTS's geomgraph Node. */
public final class Node {
  public final Point2D point;

  public Node(Point2D point) {
    this.point = point;
  }
}
