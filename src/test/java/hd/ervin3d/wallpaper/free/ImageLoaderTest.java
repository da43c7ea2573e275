/*
 * Tests the image pipeline built on Glide through four cases. The first is a full request that
 * loads a file, crops and rounds it, and sets the result in a view. The others cover the blur
 * transform when RenderScript creation throws, the shape transforms on small solid bitmaps, and
 * the video frame decoder reading a frame and then closing its descriptor. Native graphics mode
 * makes the pixel reads on the results real.
 */
package hd.ervin3d.wallpaper.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoaderTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void requestPutsTransformedPlaceholderIntoImageView() throws Exception {
        ImageView view = new ImageView(app);
        // 12 by 12 layout params give Glide a target size, so the result is 12 by 12 and its
        // centre is pixel (6, 6).
        view.setLayoutParams(new ViewGroup.LayoutParams(12, 12));
        ImageRequest request = ImageLoader.with(app).load(new File(getClass().getResource("/placeholder.png").toURI()));
        request.diskCacheStrategy(CacheStrategy.ALL);
        // Center crop runs before the 6 px rounding, so the corner pixel (0, 0) ends up
        // transparent while the centre keeps the placeholder's red.
        request.transform(new CenterCropTransform(app), new RoundedCornersTransform(app, 6, 0));
        request.dontAnimate();
        request.into(view);
        // Glide decodes on its own threads and delivers on the main looper.
        for (int i = 0; i < 500 && view.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Glide decodes the opaque PNG as RGB_565, so the red comes back close, not exact.
        Bitmap shown = ((GlideBitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(12, shown.getWidth());
        assertEquals(12, shown.getHeight());
        assertTrue(Color.red(shown.getPixel(6, 6)) > 200 && Color.green(shown.getPixel(6, 6)) < 64);
        assertEquals(0, Color.alpha(shown.getPixel(0, 0)));
    }

    /** A device where RenderScript fails at run time. */
    @Implements(RenderScript.class)
    public static class FailingRenderScript {
        @Implementation
        protected static RenderScript create(Context context) {
            // Throwing from create makes any RenderScript blur fail at run time, which forces the
            // fallback path.
            throw new RSRuntimeException("no RenderScript");
        }
    }

    @Test
    @Config(shadows = FailingRenderScript.class)
    public void blurTransformationFallsBackToStackBlur() {
        Bitmap source = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.BLACK);
        // Columns 0 to 3 stay black and 4 to 7 turn white, so after blurring the outer columns
        // keep their colour while column 3, beside the edge, ends strictly between 0 and 255.
        for (int y = 0; y < 8; y++) {
            for (int x = 4; x < 8; x++) {
                source.setPixel(x, y, Color.WHITE);
            }
        }
        BlurTransformation blur = new BlurTransformation(app, 2, 1);
        // The transform's own pool is passed so that the resource and the transform share one
        // pool.
        Bitmap out = blur.transform(BitmapResource.obtain(source, blur.bitmapPool), 8, 8).get();
        assertEquals(Color.BLACK, out.getPixel(0, 4));
        assertEquals(Color.WHITE, out.getPixel(7, 4));
        int edge = Color.red(out.getPixel(3, 4));
        assertTrue(edge > 0 && edge < 255);
    }

    @Test
    public void transformsDrawTheirShapes() {
        Bitmap source = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        BitmapPool pool = ImageLoader.get(app).getBitmapPool();
        // the ad card's cover: top corners round, bottom corners square
        RoundedCornersTransform cover = new RoundedCornersTransform(5);
        cover.setRoundBottomLeft(false);
        cover.setRoundBottomRight(false);
        Bitmap rounded = cover.transform(BitmapResource.obtain(source, pool), 10, 10).get();
        assertEquals(0, Color.alpha(rounded.getPixel(0, 0)));
        assertEquals(Color.RED, rounded.getPixel(0, 9));
        assertEquals(Color.RED, rounded.getPixel(9, 9));

        Bitmap tinted = new ColorOverlayTransform(app, Color.BLUE).transform(BitmapResource.obtain(source, pool), 10, 10).get();
        assertEquals(Color.BLUE, tinted.getPixel(5, 5));

        // A 20 by 10 transparent source asked for 10 by 10 comes back 10 px wide; green shows at
        // its centre, and the corner outside the circle is transparent.
        Bitmap clear = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        Bitmap circle = new CircleTransform(app, Color.GREEN).transform(BitmapResource.obtain(clear, pool), 10, 10).get();
        assertEquals(10, circle.getWidth());
        assertEquals(Color.GREEN, circle.getPixel(5, 5));
        assertEquals(0, Color.alpha(circle.getPixel(0, 0)));
    }

    @Test
    public void videoFrameDecoderReadsTheFrameAndClosesTheFile() throws Exception {
        ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(File.createTempFile("clip", ".mp4"),
                ParcelFileDescriptor.MODE_READ_ONLY);
        Bitmap frame = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.CYAN);
        // The shadow retriever returns this frame for that descriptor at time 5, the same time
        // given to the decoder.
        ShadowMediaMetadataRetriever.addFrame(descriptor.getFileDescriptor(), 5, frame);
        assertTrue(frame.sameAs(new VideoFrameDecoder(VideoFrameDecoder.DEFAULT_FACTORY, 5).decode(descriptor, null, 0, 0,
                CacheStrategy.SOURCE)));
        // An invalid descriptor after decode shows that the decoder closed the file it was given.
        assertFalse(descriptor.getFileDescriptor().valid());
    }
}
