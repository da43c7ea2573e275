package hd.ervin3d.wallpaper.free;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered by ChargingManager.init; hands every battery and screen broadcast to the manager.
 */
public class ChargingReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ChargingManager.getInstance().handleIntent(intent);
    }
}
