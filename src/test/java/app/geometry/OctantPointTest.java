/*
 * Checks how OctantPoint orders points on one polyline. Points compare first by segment index,
 * then by position along their octant's direction, and an invalid octant fails once the two points
 * differ.
 */
package app.geometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import geometry.Point2D;

public class OctantPointTest {

  private final Polyline line =
      new Polyline(new Point2D(0, 0), new Point2D(10, 0), new Point2D(10, 10));

  private OctantPoint at(double x, double y, int index, int octant) {
    return new OctantPoint(line, new Point2D(x, y), index, octant);
  }

  @Test
  public void ordersByIndexThenAlongTheOctant() {
    assertEquals(-1, at(2, 0, 0, 0).compareTo(at(5, 0, 0, 0)));
    assertEquals(1, at(5, 0, 0, 0).compareTo(at(2, 0, 0, 0)));
    // In octant 4 larger x comes first, so (2, 0) sorts after (5, 0).
    assertEquals(1, at(2, 0, 0, 4).compareTo(at(5, 0, 0, 4)));
    // The lower segment index wins even though x = 5 lies beyond x = 1.
    assertEquals(-1, at(5, 0, 0, 0).compareTo(at(1, 0, 1, 0)));
    assertEquals(0, at(5, 0, 0, 0).compareTo(at(5, 0, 0, 0)));
    assertEquals(-1, at(3, 1, 0, 0).compareTo(at(3, 2, 0, 0)));
    // The sign pair is compared lexicographically, not as a difference.
    assertEquals(-1, at(1, 1, 0, 1).compareTo(at(2, 2, 0, 1)));
    assertEquals(-1, at(2, 1, 0, 2).compareTo(at(1, 2, 0, 2)));
    assertEquals(-1, at(1, 3, 0, 6).compareTo(at(2, 1, 0, 6)));
  }

  @Test
  public void invalidOctantFailsForDistinctPoints() {
    // Equal points compare as 0 without reaching the octant check, so nothing fails here.
    assertEquals(0, at(2, 0, 0, 8).compareTo(at(2, 0, 0, 8)));
    try {
      at(2, 0, 0, 8).compareTo(at(5, 0, 0, 8));
      fail("octant 8 should fail");
    } catch (IllegalStateException expected) {
      assertEquals("invalid octant value", expected.getMessage());
    }
  }
}
