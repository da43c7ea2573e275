package hd.ervin3d.wallpaper.free;

/**
 * One kind of cache found by a scan; CacheCleaner reads the CacheGroup ones.
 */
public interface CacheSource {
}
