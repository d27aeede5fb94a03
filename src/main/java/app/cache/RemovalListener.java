// app.cache.RemovalListener: a cache that reports removals (Glide MemoryCache).
package app.cache;

public interface RemovalListener {

  /** Told about values the cache removes. */
  interface Listener {}
}
