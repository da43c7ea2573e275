/*
 * Keeps one shared record of battery level, temperature and charging state, fed by battery, power
 * and screen broadcasts, and opens ChargingActivity when power is plugged or unplugged or the
 * screen toggles while charging. init must run first: it creates the instance and registers a
 * ChargingReceiver on the host, and getInstance throws until then. handleIntent updates the shared
 * fields and chooses when to call showChargingScreen. Screen on and off are also passed to
 * WallpaperRenderer.
 */
package hd.ervin3d.wallpaper.free;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.text.TextUtils;

import hd.ervin3d.wallpaper.ChargingActivity;

public class ChargingManager {

    public static ChargingManager instance;
    public boolean charging;
    /**
     * Degrees Celsius; holds 31.0 until the first battery change broadcast arrives.
     */
    public float temperature = 31.0f;
    public int batteryLevel;

    public HostApp host;

    public ChargingManager(HostApp host) {
        this.host = host;
    }

    /**
     * Only the first call creates the instance and registers the receiver; later calls, even with
     * another host, change nothing.
     */
    public static void init(HostApp host) {
        if (null == instance) {
            instance = new ChargingManager(host);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
            intentFilter.addAction(Intent.ACTION_BATTERY_LOW);
            intentFilter.addAction(Intent.ACTION_BATTERY_OKAY);
            intentFilter.addAction(Intent.ACTION_POWER_CONNECTED);
            intentFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
            intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
            intentFilter.addAction(Intent.ACTION_SCREEN_ON);
            intentFilter.addAction(Intent.ACTION_USER_PRESENT);
            host.registerReceiver(new ChargingReceiver(), intentFilter);
        }
    }

    public static ChargingManager getInstance() {
        if (null != instance) {
            return instance;
        } else {
            throw new IllegalStateException("You must be init ChargingManager first");
        }
    }

    /**
     * Low battery, battery okay and user present are received but leave the state unchanged.
     */
    public void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }
        switch (action) {
            case Intent.ACTION_BATTERY_CHANGED:
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                // The ratio is taken as a float before scaling, e.g. level 3 with scale 4 gives
                // 0.75 * 100 = 75.
                batteryLevel = (int) (((float) level) / scale * 100);
                // The extra is in tenths of a degree, so 312 becomes 31.2; a missing extra gives
                // 0.
                temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f;
                int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
                charging = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                        status == BatteryManager.BATTERY_STATUS_FULL;
                break;
            case Intent.ACTION_POWER_CONNECTED:
                charging = true;
                showChargingScreen(0);
                break;
            case Intent.ACTION_POWER_DISCONNECTED:
                charging = false;
                showChargingScreen(0);
                break;
            case Intent.ACTION_SCREEN_ON:
                if (charging) {
                    showChargingScreen(0);
                }
                WallpaperRenderer.getInstance().onScreenOn();
                break;
            case Intent.ACTION_SCREEN_OFF:
                if (charging) {
                    // Screen off while charging passes scene 1; every other launch here passes 0.
                    showChargingScreen(1);
                }
                WallpaperRenderer.getInstance().onScreenOff();
                break;
            case Intent.ACTION_BATTERY_LOW:
                break;
            case Intent.ACTION_BATTERY_OKAY:
                break;
            case Intent.ACTION_USER_PRESENT:
                break;
        }
    }

    /**
     * Launches nothing if the app is restricted, the charging placement's config is disabled or
     * the user's charging setting is off.
     */
    public final void showChargingScreen(int scene) {
        if (HostApp.getInstance().isRestricted()) {
            return;
        }
        if (!AdPlacement.FUNCTION_CHARGING.getConfig().isEnabled()) {
            return;
        }
        if (!host.getSettings().getChargingSettings().isEnabled()) {
            return;
        }
        Intent intent = new Intent(host, ChargingActivity.class);
        // NEW_TASK is needed because the activity is started from the host rather than from an
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("dsrf", scene);
        host.startActivity(intent);
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

}
