package keys;

import java.security.MessageDigest;

/**
 * A cache key, as Glide's Key.
 * Keys are map keys too, so implementations define equals and hashCode.
 */
public interface CacheKey {

  /** Feeds the bytes that identify this key into the digest. */
  void writeTo(MessageDigest digest);
}
