// graph.Node: a graph node at a point, as JTS's geomgraph Node.
package graph;

import geometry.Point2D;

public final class Node {
  public final Point2D point;

  public Node(Point2D point) {
    this.point = point;
  }
}
