package hd.ervin3d.wallpaper.free;

import androidx.core.util.Pools;

/**
 * A pool of reusable objects (acquire, release).
 */
public interface ObjectPool<T> extends Pools.Pool<T> {
}
