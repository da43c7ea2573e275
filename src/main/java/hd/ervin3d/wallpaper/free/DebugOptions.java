/*
 * Stores the debug flag under the preference key debug_enabled.
 */
package hd.ervin3d.wallpaper.free;

public class DebugOptions {
    public void setEnabled(boolean enabled) {
        PrefsStore.getInstance().putBoolean("debug_enabled", enabled);
    }
}
