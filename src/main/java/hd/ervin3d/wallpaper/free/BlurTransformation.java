/*
 * Blurs images cheaply by first drawing them into a bitmap reduced by the sampling factor and then
 * blurring that small bitmap. The result comes back as a resource tied to the bitmap pool. The
 * shorter constructor takes the pool from ImageLoader; the other accepts it directly.
 */
package hd.ervin3d.wallpaper.free;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.renderscript.RSRuntimeException;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public class BlurTransformation implements ImageTransform<Bitmap> {

    public BitmapPool bitmapPool;

    public Context context;
    public int radius;
    public int sampling;

    public BlurTransformation(final Context context, final int radius, final int sampling) {
        this(context, ImageLoader.get(context).getBitmapPool(), radius, sampling);
    }

    public BlurTransformation(final Context context,
                              final BitmapPool pool,
                              final int radius,
                              final int sampling) {
        // Keeping only the application context means the transform does not hold on to an Activity
        // passed in.
        this.context = context.getApplicationContext();
        this.bitmapPool = pool;
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    public Resource<Bitmap> transform(final Resource<Bitmap> resource,
                                      final int outWidth,
                                      final int outHeight) {
        final Bitmap source = resource.get();
        final int width = source.getWidth();
        final int height = source.getHeight();
        // Integer division: a 1080×1920 source with sampling 4 gives 270×480. Sampling 0 throws
        // ArithmeticException, and sampling above a side length gives a zero side, which
        // Bitmap.createBitmap rejects.
        final int scaledWidth = width / sampling;
        final int scaledHeight = height / sampling;

        Bitmap bitmap = bitmapPool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        }

        final Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas by 1/sampling lets the full-size source, drawn at the origin, fill
        // the reduced bitmap; the filter flag smooths the downscale.
        canvas.scale(1 / (float) sampling, 1 / (float) sampling);
        final Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(source, 0, 0, paint);

        // RenderScript blurs the bitmap in place from API 18; on RSRuntimeException, and on older
        // releases, StackBlur returns the blurred bitmap instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            try {
                RenderScriptBlur.blur(context, bitmap, radius);
            } catch (RSRuntimeException e) {
                bitmap = StackBlur.blur(bitmap, radius, true);
            }
        } else {
            bitmap = StackBlur.blur(bitmap, radius, true);
        }

        return BitmapResource.obtain(bitmap, bitmapPool);
    }

    @Override
    public String getId() {
        return "BlurTransformation(radius=" + radius + ", sampling=" + sampling + ")";
    }
}
