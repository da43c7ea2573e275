/*
 * Logs a "screen" event named after the activity's simple class name.
 */
package hd.ervin3d.wallpaper.free;

import android.app.Activity;

public class Tracker {
    public static void trackScreen(Activity screen) {
        EventLogger.log(screen, "screen", screen.getClass().getSimpleName(), "");
    }
}
