/*
 * Shares constant lookup data for hex encoding.
 */
package util;

/** The hex digits and the shared buffer CacheKeyHasher fills. */
public final class HexUtil {

  /**
   * Indexed by a nibble value from 0 to 15, it gives that nibble's lowercase hex character.
   */
  public static final char[] hexDigits = "0123456789abcdef".toCharArray();

  /** Two characters for each byte of a SHA-256 digest; callers lock it while they fill it. */
  public static final char[] hexBuffer = new char[64];

  private HexUtil() {}
}
