package hd.ervin3d.wallpaper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import hd.ervin3d.wallpaper.free.ChargingManager;
import hd.ervin3d.wallpapers.live.quality.free.R;

/**
 * The charging screen: the battery level over the wallpaper. Scene ("dsrf") 0 opens it on power
 * or screen-on; scene 1 opens it as the screen goes off, so it shows over the lock screen.
 */
public class ChargingActivity extends Activity {
    public int scene;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.charging_device);
        onNewIntent(getIntent());
    }

    /** The screen is singleTop: a second start while it is open brings its scene and the level here. */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        scene = intent.getIntExtra("dsrf", 0);
        if (scene == 1) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        }
        ((TextView) findViewById(R.id.charging_level)).setText(
                getString(R.string.charging_level, ChargingManager.getInstance().getBatteryLevel()));
    }
}
