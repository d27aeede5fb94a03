/*
 * Weighs cached values by their reported size inside a size-bounded LruMap, and hands each removed
 * value to the eviction handler of the attached listener.
 */
package app.cache;

import storage.CacheEntryHolder;
import storage.CacheValue;
import util.LruMap;

public final class ResponseWeigher extends LruMap
    implements RemovalListener {

  public RemovalListener.Listener listener;

  public ResponseWeigher(long maxSize) {
    super(maxSize);
  }

  /** Missing entries count as size 1. */
  @Override
  public final int sizeOf(Object item) {
    CacheValue response = (CacheValue) item;
    return response == null ? 1 : response.getSize();
  }

  /**
   * Null values and a null listener are skipped; otherwise the listener must be a CacheEntryHolder
   * or the cast throws.
   */
  @Override
  public final void entryRemoved(Object key, Object value) {
    CacheValue response = (CacheValue) value;
    RemovalListener.Listener listener = this.listener;
    if (listener != null && response != null) {
      ((CacheEntryHolder) listener).evictionHandler.onEvicted(response, true);
    }
  }
}
