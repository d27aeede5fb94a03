/*
 * Exposes the size of one cached value as an int, for a cache to weigh.
 */
package storage;

/** A cached value with a size, as Glide's Resource. */
public interface CacheValue {
  int getSize();
}
