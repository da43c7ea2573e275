package hd.ervin3d.wallpaper.free;

import androidx.core.util.Pools;

/**
 * Keeps up to maxPoolSize released objects.
 */
public class SimpleObjectPool<T> extends Pools.SimplePool<T> implements ObjectPool<T> {
    public SimpleObjectPool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
