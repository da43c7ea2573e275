package hd.ervin3d.wallpaper.free;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Base of the own bitmap transforms: Glide's BitmapTransformation, with the pool of the
 * context's loader.
 */
public abstract class BitmapTransform extends BitmapTransformation implements ImageTransform<Bitmap> {

    public BitmapTransform(Context context) {
        super(context);
    }

    /**
     * A bitmap of the size from the pool, or a new one when the pool has none.
     */
    protected static Bitmap obtain(BitmapPool pool, int width, int height) {
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        return bitmap != null ? bitmap : Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }
}
