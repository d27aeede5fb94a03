/*
 * Fails fast on a null argument and returns a non-null one unchanged, so the check can wrap an
 * expression in place.
 */
package checks;

/** Argument checks, as Glide's Preconditions. */
public final class Guards {

  private Guards() {}

  public static <T> T requireNonNull(T arg) {
    if (arg == null) {
      throw new NullPointerException("Argument must not be null");
    }
    return arg;
  }
}
