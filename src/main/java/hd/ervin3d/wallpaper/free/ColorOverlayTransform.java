/*
 * Tints a bitmap with one colour for Glide: transform draws the source into a pooled bitmap of the
 * source's own size, then paints the colour over it, and getId puts the colour into the cache key.
 */
package hd.ervin3d.wallpaper.free;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * Paints the colour over the bitmap where the bitmap is not transparent.
 */
public class ColorOverlayTransform extends BitmapTransform {
    private final int color;

    public ColorOverlayTransform(Context context, int color) {
        super(context);
        this.color = color;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        // Sized to the source, not to outWidth or outHeight.
        Bitmap result = obtain(pool, source.getWidth(), source.getHeight());
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(source, 0, 0, null);
        // SRC_ATOP keeps the copy's alpha, so transparent pixels stay clear and only drawn ones
        // take the colour.
        canvas.drawColor(color, PorterDuff.Mode.SRC_ATOP);
        return result;
    }

    @Override
    public String getId() {
        return "ColorOverlayTransform(color=" + color + ")";
    }
}
