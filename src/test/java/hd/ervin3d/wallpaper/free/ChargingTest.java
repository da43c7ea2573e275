/*
 * Robolectric test of charging behaviour driven by app broadcasts. Power connected opens
 * ChargingActivity, and screen off and on reach the shared WallpaperRenderer. The open activity
 * shows the battery percentage and sits over the lock screen. Once the charging setting is off,
 * nothing opens.
 */
package hd.ervin3d.wallpaper.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import hd.ervin3d.wallpaper.ChargingActivity;
import hd.ervin3d.wallpapers.live.quality.free.R;

@RunWith(RobolectricTestRunner.class)
public class ChargingTest {
    HostApp app = HostApp.getInstance();
    ShadowApplication shadowApp = shadowOf(app);

    /**
     * Sends the broadcast, runs the looper so receivers react, and returns the next started
     * activity intent, or null if none started.
     */
    Intent broadcast(String action) {
        app.sendBroadcast(new Intent(action));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowApp.getNextStartedActivity();
    }

    /**
     * The level and scale extras give the percentage, with the status set to charging.
     */
    void battery(int level, int scale) {
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, scale).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void chargingOpensTheScreenAndTellsTheRenderer() {
        if (ChargingManager.getInstance().host != app) {
            // an earlier test's application: Robolectric keeps static fields between tests
            ChargingManager.instance = null;
            ChargingManager.init(app);
        }
        // A renderer whose redraw listener does nothing, so only its update task state is checked.
        LiveWallpaperRenderer renderer = new LiveWallpaperRenderer(new ItemContainer(), () -> { });
        renderer.start();
        WallpaperRenderer.getInstance().setRenderer(renderer);

        Intent opened = broadcast(Intent.ACTION_POWER_CONNECTED);
        assertEquals(ChargingActivity.class.getName(), opened.getComponent().getClassName());
        // The dsrf extra is 0 when power connects and 1 when the screen goes off.
        assertEquals(0, opened.getIntExtra("dsrf", -1));
        opened = broadcast(Intent.ACTION_SCREEN_OFF);
        assertEquals(1, opened.getIntExtra("dsrf", -1));
        // Screen off must cancel the renderer's update task through the shared handle, and screen
        // on must start it again.
        assertTrue(renderer.updateTask.isCancelled());
        assertEquals(0, broadcast(Intent.ACTION_SCREEN_ON).getIntExtra("dsrf", -1));
        assertFalse(renderer.updateTask.isCancelled());
        // The handle is cleared before release so that later broadcasts do not reach a released
        // renderer.
        WallpaperRenderer.getInstance().setRenderer(null);
        renderer.release();

        // one screen, opened at 37%, takes the second start at 90% as the screen goes off: over the lock screen
        battery(37, 100);
        ActivityController<ChargingActivity> screen = Robolectric.buildActivity(ChargingActivity.class,
                broadcast(Intent.ACTION_POWER_CONNECTED)).setup();
        TextView level = screen.get().findViewById(R.id.charging_level);
        assertEquals("37%", level.getText().toString());
        // A level of 45 on a scale of 50 gives 90%.
        battery(45, 50);
        // newIntent delivers the screen-off start to the same activity, which must update its
        // level and show over the lock screen.
        screen.newIntent(broadcast(Intent.ACTION_SCREEN_OFF));
        assertEquals("90%", level.getText().toString());
        assertTrue((screen.get().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) != 0);

        // with the charging setting off nothing opens, nor while the screen goes off
        PrefsStore.getInstance().putBoolean("charging_enabled", false);
        assertNull(broadcast(Intent.ACTION_POWER_CONNECTED));
        assertNull(broadcast(Intent.ACTION_SCREEN_OFF));
    }
}
