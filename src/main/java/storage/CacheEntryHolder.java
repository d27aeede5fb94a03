/*
 * Carries the handler that evicted cache values are passed to. The field is final, so the handler
 * given at construction is never replaced.
 */
package storage;

import app.cache.RemovalListener;

/** Recycles evicted cache values (Glide Engine). */
public class CacheEntryHolder implements RemovalListener.Listener {

  public interface EvictionHandler {
    void onEvicted(CacheValue value, boolean forceNextFrame);
  }

  public final EvictionHandler evictionHandler;

  public CacheEntryHolder(EvictionHandler evictionHandler) {
    this.evictionHandler = evictionHandler;
  }
}
