/*
 * Gives an object pool new holders, each around its own SHA-256 MessageDigest; a missing algorithm
 * is rethrown unchecked, since create declares no checked exception.
 */
package app.cache;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import pool.ObjectPools;

/** Makes the SHA-256 digests CacheKeyHasher pools. */
final class DigestFactory implements ObjectPools.Factory<CacheKeyHasher.DigestHolder> {

  @Override
  public CacheKeyHasher.DigestHolder create() {
    try {
      return new CacheKeyHasher.DigestHolder(MessageDigest.getInstance("SHA-256"));
    } catch (NoSuchAlgorithmException e) {
      throw new RuntimeException(e);
    }
  }
}
