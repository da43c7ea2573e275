package hd.ervin3d.wallpaper.free;

import com.bumptech.glide.load.Transformation;

/**
 * Glide's transformation of a loaded resource; BitmapTransform is the bitmap kind.
 */
public interface ImageTransform<T> extends Transformation<T> {
}
