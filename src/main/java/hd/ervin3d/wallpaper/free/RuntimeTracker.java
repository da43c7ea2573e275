/*
 * Stores a long under the "runtime" preference key; the value is 0 when it was never set.
 */
package hd.ervin3d.wallpaper.free;

public class RuntimeTracker {
    public static long getRuntime() {
        return PrefsStore.getInstance().getLong("runtime", 0L);
    }

    public static void setRuntime(long runtime) {
        PrefsStore.getInstance().putLong("runtime", runtime);
    }
}
