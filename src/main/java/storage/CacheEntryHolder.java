// storage.CacheEntryHolder: recycles evicted cache values (Glide Engine).
package storage;

import app.cache.RemovalListener;

public class CacheEntryHolder implements RemovalListener.Listener {

  public interface EvictionHandler {
    void onEvicted(CacheValue value, boolean forceNextFrame);
  }

  public final EvictionHandler evictionHandler;

  public CacheEntryHolder(EvictionHandler evictionHandler) {
    this.evictionHandler = evictionHandler;
  }
}
