// storage.CacheValue: a cached value with a size, as Glide's Resource.
package storage;

public interface CacheValue {
  int getSize();
}
