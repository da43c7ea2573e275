package hd.ervin3d.wallpaper.free;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Glide's disk cache choices that the code uses: SOURCE keeps the loaded data, ALL also the
 * transformed result.
 */
public enum CacheStrategy {
    SOURCE(DiskCacheStrategy.SOURCE),
    ALL(DiskCacheStrategy.ALL);

    final DiskCacheStrategy diskCacheStrategy;

    CacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        this.diskCacheStrategy = diskCacheStrategy;
    }
}
