package app.cache;

/** A cache that reports removals (Glide MemoryCache). */
public interface RemovalListener {

  /** Told about values the cache removes. */
  interface Listener {}
}
