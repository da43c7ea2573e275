/*
 * Thin wrappers over android.util.Log for debug lines that a flag gates and for error lines.
 */
package hd.ervin3d.wallpaper.free;

import android.util.Log;

public class Logger {
    /**
     * Writes only when debug is true.
     */
    public static void log(boolean debug, String tag, String message) {
        if (debug) {
            Log.d(tag, message);
        }
    }

    public static void error(String message) {
        // Error lines are never gated.
        Log.e("Logger", message);
    }
}
