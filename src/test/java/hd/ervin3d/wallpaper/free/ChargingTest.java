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
import org.robolectric.shadows.ShadowApplication;

import hd.ervin3d.wallpaper.ChargingActivity;
import hd.ervin3d.wallpapers.live.quality.free.R;

@RunWith(RobolectricTestRunner.class)
public class ChargingTest {
    HostActivity app = HostActivity.getInstance();
    ShadowApplication shadowApp = shadowOf(app);

    Intent broadcast(String action) {
        app.sendBroadcast(new Intent(action));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowApp.getNextStartedActivity();
    }

    @Test
    public void chargingOpensTheScreenAndTellsTheRenderer() {
        if (ChargingManager.getInstance().host != app) {
            // an earlier test's application: Robolectric keeps static fields between tests
            ChargingManager.instance = null;
            ChargingManager.init(app);
        }
        WallpaperRenderer2 renderer = new WallpaperRenderer2(new ItemContainer(), () -> { });
        renderer.start();
        WallpaperRenderer.getInstance().setRenderer(renderer);

        Intent opened = broadcast(Intent.ACTION_POWER_CONNECTED);
        assertEquals(ChargingActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(0, opened.getIntExtra("dsrf", -1));
        opened = broadcast(Intent.ACTION_SCREEN_OFF);
        assertEquals(1, opened.getIntExtra("dsrf", -1));
        assertTrue(renderer.updateTask.isCancelled());
        assertEquals(0, broadcast(Intent.ACTION_SCREEN_ON).getIntExtra("dsrf", -1));
        assertFalse(renderer.updateTask.isCancelled());
        WallpaperRenderer.getInstance().setRenderer(null);
        renderer.release();

        // the screen shows the level over the lock screen for scene 1
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 45)
                .putExtra(BatteryManager.EXTRA_SCALE, 50).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        shadowOf(Looper.getMainLooper()).idle();
        ChargingActivity screen = Robolectric.buildActivity(ChargingActivity.class, opened).setup().get();
        assertEquals("90%", ((TextView) screen.findViewById(R.id.charging_level)).getText().toString());
        assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) != 0);

        // with the charging setting off nothing opens, nor while the screen goes off
        PrefsStore.getInstance().putBoolean("charging_enabled", false);
        assertNull(broadcast(Intent.ACTION_POWER_CONNECTED));
        assertNull(broadcast(Intent.ACTION_SCREEN_OFF));
    }
}
