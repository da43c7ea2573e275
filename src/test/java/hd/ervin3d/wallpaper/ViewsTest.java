/*
 * Checks two custom views in Robolectric. Attributes given through an AttributeSet must reach
 * CircleProgressBar's fields and paint, and a bar made without attributes must use stroke style.
 * Both CircleProgressBar and CustomImageView, measured at an exact width of 1000 with no height
 * limit, must take a height of 618, which is 1000 times 0.618.
 */
package hd.ervin3d.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import hd.ervin3d.wallpapers.live.quality.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
    /**
     * An exact width, so the measured width must come back as 1000.
     */
    private static final int WIDTH = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY);
    /**
     * No limit on height, so the height the views pick comes only from their own ratio.
     */
    private static final int ANY = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

    @Test
    public void circleProgressBarReadsItsAttributesAndMeasuresToTheGoldenRatio() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The colour strings #ff0000 and #00ff00 are expected to parse to Color.RED and
        // Color.GREEN.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.cpbTrackColor, "#ff0000")
                .addAttribute(R.attr.cpbProgress, "90")
                .addAttribute(R.attr.cpbProgressColor, "#00ff00")
                .addAttribute(R.attr.cpbStyle, "fill")
                .addAttribute(R.attr.cpbStrokeWidth, "12")
                .build();
        CircleProgressBar bar = new CircleProgressBar(activity, attrs);
        assertEquals(Color.RED, bar.trackColor);
        assertEquals(90, bar.progress);
        assertEquals(Color.GREEN, bar.progressColor);
        assertEquals(Paint.Style.FILL, bar.paint.getStyle());
        assertEquals(12f, bar.paint.getStrokeWidth(), 0f);
        assertEquals(Paint.Style.STROKE, new CircleProgressBar(activity).style);

        bar.measure(WIDTH, ANY);
        assertEquals(1000, bar.getMeasuredWidth());
        assertEquals(618, bar.getMeasuredHeight());
        // a new progress asks for a redraw
        bar.layout(0, 0, 1000, 618);
        bar.draw(new Canvas(Bitmap.createBitmap(1000, 618, Bitmap.Config.ARGB_8888)));
        assertFalse(bar.isDirty());
        bar.setProgress(40);
        assertTrue(bar.isDirty());
        CustomImageView image = new CustomImageView(activity);
        image.measure(WIDTH, ANY);
        assertEquals(618, image.getMeasuredHeight());
    }
}
