package hd.ervin3d.wallpaper.free;

/**
 * An entry of ResourceCache's compositions pool.
 */
public class PoolItem {
}
