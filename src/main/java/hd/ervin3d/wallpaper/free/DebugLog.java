/*
 * Logging hook whose log method ignores its tag and message, so calls to it have no effect.
 */
package hd.ervin3d.wallpaper.free;

public class DebugLog {

    public static void log(String tag, String msg) {
    }
}
