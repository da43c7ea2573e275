package hd.ervin3d.wallpaper.free;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Base of the app's manifest receivers: a broadcast may be the first thing a process runs, so the
 * app is made ready before the subclass handles it.
 */
public class BaseReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        AppInitializer.init(context);
    }
}
