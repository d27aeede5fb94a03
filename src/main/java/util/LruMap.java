/*
 * Keeps a running total of value weights beside an access-ordered map. Subclasses weigh values
 * through sizeOf and observe every removal through entryRemoved.
 */
package util;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** An LRU map bounded by total size, as Glide's LruCache. */
public class LruMap<K, V> {

  /** Access-ordered, so reads through it refresh an entry's recency. */
  public final Map<K, V> map = new LinkedHashMap<>(100, 0.75f, true);
  private final long maxSize;
  /**
   * The sum of sizeOf over the stored values. sizeOf must give the same result for a value when it
   * is added and when it is removed, or this total drifts.
   */
  private long currentSize;

  public LruMap(long maxSize) {
    this.maxSize = maxSize;
  }

  /** Each value's share of maxSize; 1 unless overridden. */
  public int sizeOf(V value) {
    return 1;
  }

  /** Called for each value evicted or replaced; does nothing unless overridden. */
  public void entryRemoved(K key, V value) {}

  /** Stores the value, then evicts least recently used entries while the total exceeds maxSize. */
  public synchronized V put(K key, V value) {
    V old = map.put(key, value);
    currentSize += sizeOf(value);
    if (old != null) {
      currentSize -= sizeOf(old);
      // Putting the very same instance again under its key is not reported as a removal.
      if (old != value) {
        entryRemoved(key, old);
      }
    }
    Iterator<Map.Entry<K, V>> eldest = map.entrySet().iterator();
    // Example: with maxSize 10, values of size 6 are put under k1 and then k2, so the total
    // reaches 12. k1, the eldest, is then removed and the total drops to 6. A single value heavier
    // than maxSize is itself removed as well.
    while (currentSize > maxSize && eldest.hasNext()) {
      Map.Entry<K, V> entry = eldest.next();
      eldest.remove();
      currentSize -= sizeOf(entry.getValue());
      entryRemoved(entry.getKey(), entry.getValue());
    }
    return old;
  }
}
