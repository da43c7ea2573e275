/*
 * Formats with Locale.US, so numbers keep a dot decimal separator on every device.
 */
package hd.ervin3d.wallpaper.free;

import java.util.Locale;

public class FormatUtils {
    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }
}
