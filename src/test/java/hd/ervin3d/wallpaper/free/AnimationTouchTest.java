/*
 * Tests two separate pieces. The first is KeyframeParser reading Lottie keyframe JSON into
 * Keyframe objects. The keyframe helper parses with scale 2 and a value reader that multiplies
 * each number by that scale, so values and path control points come back doubled. The second is
 * ForwardingTouchListener handing a drag that starts on an anchor over to a showing popup's
 * content. The touch test lays out a 100 by 100 anchor at the top and content 200 pixels below it,
 * then plays a gesture and records what the content receives.
 */
package hd.ervin3d.wallpaper.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;

import java.util.ArrayList;
import java.util.List;

import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimationTouchTest {
    private static Keyframe<Float> keyframe(String json) throws Exception {
        JsonReader reader = JsonReader.of(new Buffer().writeUtf8(json));
        // The lambda reads a number and multiplies it by the scale, 2 here.
        return KeyframeParser.parse(reader, new LottieComposition(), 2f, (r, scale) -> (float) r.nextDouble() * scale, true);
    }

    @Test
    public void keyframeParserReadsHoldAndBezierKeyframes() throws Exception {
        Keyframe<Float> hold = keyframe("{\"t\":12,\"s\":3,\"e\":9,\"h\":1}");
        assertEquals(12f, hold.startFrame, 0f);
        // The start value s 3 times scale 2 gives 6. With h set, the end value equals the start,
        // so e 9 has no effect.
        assertEquals(6f, hold.startValue, 0f);
        assertEquals(6f, hold.endValue, 0f);
        assertSame(KeyframeParser.linearInterpolator, hold.interpolator);

        String bezier = "{\"t\":0,\"s\":1,\"e\":2,\"o\":{\"x\":[0.5],\"y\":[0]},\"i\":{\"x\":0.5,\"y\":1},\"to\":[1,2,0],\"ti\":[3,4,0]}";
        Keyframe<Float> eased = keyframe(bezier);
        // The end value e 2 times scale 2 gives 4.
        assertEquals(4f, eased.endValue, 0f);
        // Control points (0.5, 0) and (0.5, 1) give a curve that is symmetric about its midpoint,
        // so 0.5 maps near 0.5. The curve starts slowly, so 0.1 maps below 0.1. The out tangent is
        // given as one-element arrays and the in tangent as plain numbers, and both are expected
        // to parse.
        assertEquals(0.5f, eased.interpolator.getInterpolation(0.5f), 0.01f);
        assertTrue(eased.interpolator.getInterpolation(0.1f) < 0.1f);
        // The out path tangent has x 1, which times 2 gives 2. The in tangent has y 4, which times
        // 2 gives 8.
        assertEquals(2f, eased.pathCp1.x, 0f);
        assertEquals(8f, eased.pathCp2.y, 0f);
        // the same curve comes back from the interpolator cache
        assertSame(eased.interpolator, keyframe(bezier).interpolator);
    }

    @Test
    public void forwardingTouchListenerForwardsADragOutToAShowingPopup() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        View anchor = new View(activity);
        TouchablePopupView content = new TouchablePopupView(activity);
        root.addView(anchor, new FrameLayout.LayoutParams(100, 100));
        FrameLayout.LayoutParams below = new FrameLayout.LayoutParams(100, 100);
        below.topMargin = 200;
        root.addView(content, below);
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> got = new ArrayList<>();
        // Each event is recorded as action@y, where 2 is MOVE and 1 is UP. The listener always
        // returns true.
        content.setOnTouchListener((v, e) -> got.add(e.getActionMasked() + "@" + (int) e.getY()) || true);
        boolean[] showing = {true};
        // These overrides make forwarding always allowed and give the listener a fake popup whose
        // content is the view laid out below the anchor.
        ForwardingTouchListener listener = new ForwardingTouchListener(anchor) {
            public boolean isForwardingEnabled() {
                return true;
            }

            public PopupHelper getPopup() {
                return new PopupHelper() {
                    public boolean isShowing() {
                        return showing[0];
                    }

                    public void dismiss() {
                        showing[0] = false;
                    }

                    public View getContentView() {
                        return content;
                    }
                };
            }
        };
        // DOWN at 50 and MOVE at 60 stay inside the anchor, so the listener does not take them.
        // The MOVE to 250 leaves the anchor and starts forwarding, but only the later MOVE and UP
        // reach the content's listener. Because the content's top is at 200, y 240 arrives as 40.
        assertFalse(touch(listener, anchor, MotionEvent.ACTION_DOWN, 50));
        assertFalse(touch(listener, anchor, MotionEvent.ACTION_MOVE, 60));
        assertTrue(touch(listener, anchor, MotionEvent.ACTION_MOVE, 250));
        assertTrue(touch(listener, anchor, MotionEvent.ACTION_MOVE, 240));
        assertTrue(touch(listener, anchor, MotionEvent.ACTION_UP, 240));
        // moves arrive in the popup's coordinates; the up ends forwarding and closes the popup
        assertEquals("[2@40, 1@40]", got.toString());
        assertFalse(showing[0]);
        assertFalse(listener.forwarding);
    }

    private static boolean touch(ForwardingTouchListener listener, View view, int action, float y) {
        // Both times are 0, x is 50 inside the anchor's width, and the meta state is 0; only the
        // action and y vary between calls.
        MotionEvent event = MotionEvent.obtain(0, 0, action, 50, y, 0);
        return listener.onTouch(view, event);
    }
}
