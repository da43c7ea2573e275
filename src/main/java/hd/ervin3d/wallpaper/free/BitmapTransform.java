package hd.ervin3d.wallpaper.free;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Base of the own bitmap transforms: Glide's BitmapTransformation, with the pool of the
 * context's loader.
 */
public abstract class BitmapTransform extends BitmapTransformation implements ImageTransform<Bitmap> {

    public BitmapTransform(Context context) {
        super(context);
    }
}
