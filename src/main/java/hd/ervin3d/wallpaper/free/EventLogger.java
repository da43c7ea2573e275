/*
 * Writes each event to logcat at info level, tagged EventLogger, as category / action / label.
 */
package hd.ervin3d.wallpaper.free;

import android.content.Context;
import android.util.Log;

public class EventLogger {
    public static void log(Context context, String category, String action, String label) {
        Log.i("EventLogger", category + " / " + action + " / " + label);
    }
}
