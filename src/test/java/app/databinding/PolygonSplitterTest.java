/*
 * Checks how PolygonSplitter splits an edge's points into monotone chains, as seen in the chain
 * start indices. It also checks splitRegion's search between the chains of two splitters, which
 * records hits on both edges and sets the collector's flags.
 */
package app.databinding;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collection;
import java.util.Collections;

import org.junit.Test;

import algorithm.BoundarySegment;
import geometry.Point2D;
import graph.Edge;
import graph.Node;
import intersection.IntersectionCollector;

public class PolygonSplitterTest {

  /**
   * Takes x, y pairs; an odd trailing value is dropped by the integer division.
   */
  private static Edge edge(double... xy) {
    Point2D[] points = new Point2D[xy.length / 2];
    for (int i = 0; i < points.length; i++) {
      points[i] = new Point2D(xy[2 * i], xy[2 * i + 1]);
    }
    return new Edge(points);
  }

  private static void assertHit(Edge edge, int segmentIndex, double x, double y) {
    // Requires exactly one recorded hit, matched on segment index and to within 1e-9 in each
    // coordinate.
    assertEquals(1, edge.intersections.size());
    Edge.Intersection hit = edge.intersections.get(0);
    assertEquals(segmentIndex, hit.segmentIndex);
    assertEquals(x, hit.point.x, 1e-9);
    assertEquals(y, hit.point.y, 1e-9);
  }

  @Test
  public void splitsIntoMonotoneChainsAndFindsTheirCrossing() {
    // The steps go up-right, up-right, then down-right, down-right. The direction changes at point
    // 2, so chains start at 0 and 2, and the last index, 4, closes them.
    assertArrayEquals(new int[] {0, 2, 4},
        (int[]) new PolygonSplitter(edge(0, 0, 1, 1, 2, 2, 3, 1, 4, 0)).indices);
    // Each step turns between up-right and up-left, so every point starts a new chain.
    assertArrayEquals(new int[] {0, 1, 2, 3, 4},
        (int[]) new PolygonSplitter(edge(0, 0, 1, 1, 0, 2, 1, 3, 0, 4)).indices);
    // Right and up stay in one chain, while left and down each start a new one.
    assertArrayEquals(new int[] {0, 2, 3, 4},
        (int[]) new PolygonSplitter(edge(0, 0, 1, 0, 1, 1, 0, 1, 0, 0)).indices);

    Edge a = edge(0, 0, 1, 1, 2, 2, 3, 3, 4, 4);
    Edge b = edge(0, 4, 1, 3, 2, 2.5, 3, 1, 4, 0);
    IntersectionCollector collector = new IntersectionCollector(new BoundarySegment(), true, false);
    new PolygonSplitter(a).splitRegion(0, 4, new PolygonSplitter(b), 0, 4, collector);
    // Segment 2 of a lies on y = x and segment 2 of b lies on y = 2.5 - 1.5(x - 2). Solving gives
    // x = 5.5 / 2.5 = 2.2.
    assertHit(a, 2, 2.2, 2.2);
    assertHit(b, 2, 2.2, 2.2);
    assertTrue(collector.hasIntersection);
    assertTrue(collector.hasProperInteriorIntersection);
  }

  @Test
  public void xCrossingIsRecordedAndCheckedAgainstBoundaryNodes() {
    Edge a = edge(0, 0, 2, 2);
    Edge b = edge(0, 2, 2, 0);
    IntersectionCollector collector = new IntersectionCollector(new BoundarySegment(), true, true);
    new PolygonSplitter(a).splitRegion(0, 1, new PolygonSplitter(b), 0, 1, collector);
    assertHit(a, 0, 1, 1);
    assertHit(b, 0, 1, 1);
    assertFalse(a.isolated);
    assertFalse(b.isolated);
    assertTrue(collector.hasIntersection);
    assertTrue(collector.hasProperInteriorIntersection);

    // Without includeProper the proper crossing is not added again; at a boundary node it is not
    // interior.
    collector = new IntersectionCollector(new BoundarySegment(), false, false);
    collector.boundaryNodes = new Collection[] {
        Collections.singletonList(new Node(new Point2D(1, 1))), Collections.emptyList()};
    new PolygonSplitter(a).splitRegion(0, 1, new PolygonSplitter(b), 0, 1, collector);
    // Edge a is reused here, so the hit from the first search is still its only one.
    assertEquals(1, a.intersections.size());
    assertTrue(collector.hasIntersection);
    assertFalse(collector.hasProperInteriorIntersection);
  }

  @Test
  public void segmentsTouchingAtAnEndPointIntersectWithoutAProperCrossing() {
    Edge a = edge(0, 0, 1, 1);
    Edge b = edge(1, 1, 2, 0);
    IntersectionCollector collector = new IntersectionCollector(new BoundarySegment(), false, false);
    new PolygonSplitter(a).splitRegion(0, 1, new PolygonSplitter(b), 0, 1, collector);
    assertHit(a, 0, 1, 1);
    // Sharing only the end point (1, 1) counts as an intersection but not as a proper interior
    // one.
    assertTrue(collector.hasIntersection);
    assertFalse(collector.hasProperInteriorIntersection);
  }
}
