/*
 * Groups object pools for compositions and images, with 256 slots each, plus a fixed array of 32
 * font slots.
 */
package hd.ervin3d.wallpaper.free;

public class ResourceCache {
    public ObjectPool<PoolItem> compositions = new SimpleObjectPool<>(256);
    public ObjectPool<PoolSlot> images = new SimpleObjectPool<>(256);

    public PoolSlot[] fonts = new PoolSlot[32];
}
