/*
 * Provides a two-level sign comparison and a helper that throws IllegalStateException with the
 * given message.
 */
package util;

/** OctantPoint's sign compare and failure (JTS SegmentPointComparator). */
public final class MathUtil {

    private MathUtil() {}

    /** Compares the sign pair (a, b) lexicographically: a's sign decides, then b's. */
    public static int compare(int a, int b) {
        if (a < 0) return -1;
        if (a > 0) return 1;
        // Reached only when a is zero; for example, compare(0, -3) gives -1.
        if (b < 0) return -1;
        if (b > 0) return 1;
        return 0;
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
