/*
 * A point tied to a polyline by an index into its points and an octant code 0 to 7. The
 * constructor marks the point interior when its coordinates differ from the vertex at that index.
 * compareTo orders first by index, treats equal coordinates as equal, and otherwise passes the
 * per-axis comparison signs to MathUtil.compare, swapped or negated as the octant selects.
 */
package app.geometry;

import geometry.Point2D;

import util.MathUtil;

public final class OctantPoint implements Comparable {
    public final Point2D point;
    public final int index;
    public final int octant;
    public final boolean interior;

    public OctantPoint(Polyline line, Point2D p, int index, int octant) {
        this.point = new Point2D(p);
        this.index = index;
        this.octant = octant;
        // index must be a valid position in line.points; only x and y are compared, so a point
        // sitting exactly on that vertex is not interior.
        Point2D reference = line.points[index];
        this.interior = !p.equalsXY(reference);
    }

    // Orders by index first, then along the direction given by the octant.
    @Override
    public int compareTo(Object obj) {
        OctantPoint other = (OctantPoint) obj;
        if (this.index < other.index) {
            return -1;
        }
        if (this.index > other.index) {
            return 1;
        }
        if (this.point.equalsXY(other.point)) {
            return 0;
        }
        final Point2D p1 = this.point;
        final Point2D p2 = other.point;

        final int sx;
        final int sy;

        {
            double x1 = p1.x;
            double x2 = p2.x;
            // sx and sy give the sign of this minus other on each axis. For example, (1,2) against
            // (3,2) gives sx = -1 and sy = 0, so octant 0 calls compare(-1, 0).
            sx = (x1 < x2) ? -1 : ((x1 > x2) ? 1 : 0);

            double y1 = p1.y;
            double y2 = p2.y;
            sy = (y1 < y2) ? -1 : ((y1 > y2) ? 1 : 0);
        }

        switch (this.octant) {
            case 0:
                return MathUtil.compare(sx, sy);
            case 1:
                return MathUtil.compare(sy, sx);
            case 2:
                return MathUtil.compare(sy, -sx);
            case 3:
                return MathUtil.compare(-sx, sy);
            case 4:
                return MathUtil.compare(-sx, -sy);
            case 5:
                return MathUtil.compare(-sy, -sx);
            case 6:
                return MathUtil.compare(-sy, sx);
            case 7:
                return MathUtil.compare(sx, -sy);
            default:
                MathUtil.fail("invalid octant value");
                throw null;
        }
    }
}
