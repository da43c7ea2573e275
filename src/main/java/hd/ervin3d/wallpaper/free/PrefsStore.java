/*
 * Wraps one private SharedPreferences file with typed getters and setters. Each getter returns the
 * given default when the key is absent, and each setter writes asynchronously.
 */
package hd.ervin3d.wallpaper.free;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved values, in one SharedPreferences file; the application object makes it at start.
 */
public class PrefsStore {
    /**
     * getInstance returns this field as it stands, so it must be assigned before RatePrefs,
     * Settings or ThemeApplier read or write a value.
     */
    public static PrefsStore instance;
    public final SharedPreferences prefs;

    public PrefsStore(Context context) {
        prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public static PrefsStore getInstance() {
        return instance;
    }

    public long getLong(String key, long def) {
        return prefs.getLong(key, def);
    }

    public int getInt(String key, int def) {
        return prefs.getInt(key, def);
    }

    public boolean getBoolean(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    public String getString(String key, String def) {
        return prefs.getString(key, def);
    }

    public void putInt(String key, int value) {
        // apply updates memory at once and writes to disk in the background, so a get that follows
        // sees the new value.
        prefs.edit().putInt(key, value).apply();
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
