package app.cache;

import java.security.MessageDigest;

import checks.Guards;
import keys.CacheKey;
import pool.ObjectPools;
import pool.PoolState;
import util.HexUtil;
import util.LruMap;

public final class CacheKeyHasher {

  /** A mapping from key to hashed key. */
  public final LruMap<CacheKey, String>
      memoryCache = new LruMap<>(1000L);

  /** Pool for recycling digests to reduce allocations. */
  public final ObjectPools.Pool digestPool =
      ObjectPools.create(10, new DigestFactory());

  /**
   * Returns the key's digest as a hex string. Results are memoised in an LRU map of up to 1000
   * keys, and a miss hashes with a pooled digest.
   */
  public String toSafeKey(CacheKey key) {
    String toReturn;
    synchronized (memoryCache) {
      toReturn = memoryCache.map.get(key);
    }

    if (toReturn == null) {
      Object pooled = digestPool.acquire();
      Guards.requireNonNull(pooled);
      DigestHolder holder = (DigestHolder) pooled;
      try {
        key.writeTo(holder.digest);
        // digest.digest() finishes the digest operation and resets the digest.
        byte[] digested = holder.digest.digest();
        // Each byte fills two positions in the shared hex buffer.
        char[] hexChars = HexUtil.hexBuffer;
        // The hex buffer is static and shared, so it stays locked until it has been copied into
        // the String.
        synchronized (hexChars) {
          for (int i = 0; i < digested.length; i++) {
            // Masking turns the signed byte into 0..255. For example, -1 becomes 255 and splits
            // into nibbles 15 and 15.
            int value = digested[i] & 0xff;
            int index = i * 2;
            hexChars[index] = HexUtil.hexDigits[value >>> 4];
            hexChars[index + 1] = HexUtil.hexDigits[value & 0xf];
          }
          // Copies the whole buffer, so the buffer's length must be exactly twice the digest
          // length.
          toReturn = new String(hexChars);
        }
      } finally {
        // Released in finally so a throwing writeTo still returns the holder to the pool.
        holder.digest.reset(); // without the bytes a throwing writeTo fed
        digestPool.release(holder);
      }
    }
    // Runs on hits too, storing the same value again.
    synchronized (memoryCache) {
      memoryCache.put(key, toReturn);
    }

    return toReturn;
  }

  public static final class DigestHolder implements ObjectPools.Poolable {
    public final PoolState.Default poolState = new PoolState.Default();
    public final MessageDigest digest;

    public DigestHolder(MessageDigest digest) {
      this.digest = digest;
    }

    @Override
    public final PoolState.Default getPoolState() {
      return poolState;
    }
  }

}
