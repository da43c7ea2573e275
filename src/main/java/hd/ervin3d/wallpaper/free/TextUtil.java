/*
 * Returns true for null or zero-length text, as TextUtils.isEmpty does.
 */
package hd.ervin3d.wallpaper.free;

import android.text.TextUtils;

public class TextUtil {
    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }
}
