/*
 * Draws the source into a pooled bitmap of the same size through a clamped bitmap shader, shaped
 * as a rounded rectangle inset by the margin. The setters can square single corners before
 * transform runs. getId folds the radius, the margin and all four corner flags into its string, so
 * results with different shapes get different ids.
 */
package hd.ervin3d.wallpaper.free;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * Rounds the corners of the bitmap, inset by the margin; each corner can be left square.
 */
public class RoundedCornersTransform extends BitmapTransform {
    private final int radius;
    private final int margin;
    private boolean roundTopLeft = true;
    private boolean roundTopRight = true;
    private boolean roundBottomLeft = true;
    private boolean roundBottomRight = true;

    public RoundedCornersTransform(Context context, int radius, int margin) {
        super(context);
        this.radius = radius;
        this.margin = margin;
    }

    public RoundedCornersTransform(int radius) {
        this(AppHolder.getContext(), radius, 0);
    }

    public void setRoundTopLeft(boolean round) {
        roundTopLeft = round;
    }

    public void setRoundTopRight(boolean round) {
        roundTopRight = round;
    }

    public void setRoundBottomLeft(boolean round) {
        roundBottomLeft = round;
    }

    public void setRoundBottomRight(boolean round) {
        roundBottomRight = round;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        int width = source.getWidth();
        int height = source.getHeight();
        // The output keeps the source's own size; outWidth and outHeight are not used.
        Bitmap result = obtain(pool, width, height);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // With margin 10 on a 200x100 source, the shape spans (10,10) to (190,90), and nothing is
        // drawn in the strip outside it.
        RectF rect = new RectF(margin, margin, width - margin, height - margin);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // A corner left square gets its quarter of the rectangle drawn again without rounding.
        float centerX = rect.centerX();
        float centerY = rect.centerY();
        if (!roundTopLeft) {
            // The same shader paint draws the source's own pixels here, so the squared quarter
            // lines up with the rounded shape drawn around it.
            canvas.drawRect(rect.left, rect.top, centerX, centerY, paint);
        }
        if (!roundTopRight) {
            canvas.drawRect(centerX, rect.top, rect.right, centerY, paint);
        }
        if (!roundBottomLeft) {
            canvas.drawRect(rect.left, centerY, centerX, rect.bottom, paint);
        }
        if (!roundBottomRight) {
            canvas.drawRect(centerX, centerY, rect.right, rect.bottom, paint);
        }
        return result;
    }

    @Override
    public String getId() {
        // The flags are appended in the order top-left, top-right, bottom-left, bottom-right, for
        // example truefalsetruetrue.
        return "RoundedCornersTransform(radius=" + radius + ", margin=" + margin + ", corners="
                + roundTopLeft + roundTopRight + roundBottomLeft + roundBottomRight + ")";
    }
}
