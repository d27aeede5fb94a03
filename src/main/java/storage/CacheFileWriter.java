// storage.CacheFileWriter: the writer CacheStore.store takes (Glide DiskCache.Writer).
package storage;

public interface CacheFileWriter {}
