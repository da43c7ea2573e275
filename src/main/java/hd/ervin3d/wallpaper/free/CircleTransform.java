/*
 * transform draws onto a square bitmap taken from Glide's pool, making two passes with one Paint:
 * a solid circle in the colour, then the same circle filled from the source through a shader.
 * getId gives Glide a cache key that differs per colour.
 */
package hd.ervin3d.wallpaper.free;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * Cuts the centre square of the bitmap to a circle; the colour fills the circle under the
 * image, so it shows where the image is transparent.
 */
public class CircleTransform extends BitmapTransform {
    private final int color;

    public CircleTransform(Context context, int color) {
        super(context);
        this.color = color;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        // The result is size by size whatever outWidth and outHeight ask; a 300×200 source gives
        // size 200 and radius 100.
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap result = obtain(pool, size, size);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        float radius = size / 2f;
        paint.setColor(color);
        // First pass: the solid colour disc that shows through the image's transparent pixels.
        canvas.drawCircle(radius, radius, radius, paint);
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        // Shifts the source so its centre square lines up with the circle; for 300×200 the shift
        // is (-50, 0).
        matrix.setTranslate(-(source.getWidth() - size) / 2f, -(source.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);
        // Once a shader is set it supplies the pixels in place of the paint colour, so the second
        // circle is the image.
        paint.setShader(shader);
        canvas.drawCircle(radius, radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        // The colour is part of the key, so Glide caches results of different colours apart.
        return "CircleTransform(color=" + color + ")";
    }
}
