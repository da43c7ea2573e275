/*
 * Converts dp to whole pixels by the system density, rounded: 3 dp at density 1.5 is 4.5, plus 0.5
 * gives 5.
 */
package hd.ervin3d.wallpaper.free;

import android.content.res.Resources;

public class DimenUtil {
    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(int dp) {
        return dpToPx(dp);
    }
}
