/*
 * Drives the debug menu's list entries under Robolectric. The first entry sets the channel from
 * the text field, the second moves the tracked runtime forward, and the third sets the diamond
 * count. The close view empties the panel and then hides itself.
 */
package hd.ervin3d.wallpaper.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import hd.ervin3d.wallpapers.live.quality.free.R;

@RunWith(RobolectricTestRunner.class)
public class DebugMenuTest {
    @Test
    public void entriesChangeChannelRuntimeAndDiamonds() {
        DebugMenuActivity activity = Robolectric.buildActivity(DebugMenuActivity.class).setup().get();
        PrefsStore prefs = PrefsStore.getInstance();
        assertTrue(prefs.getBoolean("debug_enabled", false));
        ListView list = activity.findViewById(R.id.gv);
        String channel = ChannelConfig.getInstance().getChannel();
        long runtime = RuntimeTracker.getRuntime();

        // The text field is still empty, so the first entry leaves the channel as it was; it takes
        // a value only after text is entered.
        shadowOf(list).performItemClick(0);
        assertEquals(channel, ChannelConfig.getInstance().getChannel());
        ((EditText) activity.findViewById(R.id.dt)).setText("store_b");
        shadowOf(list).performItemClick(0);
        assertEquals("store_b", ChannelConfig.getInstance().getChannel());
        shadowOf(list).performItemClick(1);
        // 12 * 3600 * 1000 ms is twelve hours: 43,200,000 ms added to the runtime read before any
        // click.
        assertEquals(runtime + 12 * 3600 * 1000L, RuntimeTracker.getRuntime());
        shadowOf(list).performItemClick(2);
        assertEquals(100, prefs.getInt("diamonds", 0));

        ViewGroup panel = activity.findViewById(R.id.fw);
        // A child is added so that the close click has something to remove; a count of zero
        // afterwards shows the panel was cleared.
        panel.addView(new View(activity));
        View close = activity.findViewById(R.id.fv);
        close.performClick();
        assertEquals(0, panel.getChildCount());
        assertEquals(View.GONE, close.getVisibility());
    }
}
