/*
 * Stores cache entries by key through a writer and locates each entry's file.
 */
package app.cache;

import java.io.File;

import keys.CacheKey;
import storage.CacheFileWriter;

public interface CacheStore {

  interface CacheMarker {}

  void store(CacheKey key, CacheFileWriter writer);

  File getCacheFile(CacheKey key);

}
