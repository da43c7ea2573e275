package hd.ervin3d.wallpaper.free;

import android.content.Context;

/**
 * String resources; ResUtil and ResourceUtils are the same under other names.
 */
public class Strings {
    public static String getString(Context context, int id) {
        return context.getString(id);
    }

    public static String getString(Context context, int id, Object... args) {
        return context.getString(id, args);
    }
}
