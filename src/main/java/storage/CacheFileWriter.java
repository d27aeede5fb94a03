package storage;

/** The writer CacheStore.store takes (Glide DiskCache.Writer). */
public interface CacheFileWriter {}
