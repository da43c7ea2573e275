package hd.ervin3d.wallpaper.free;

import android.view.View;
import android.view.ViewGroup;

public class ViewUtils {
    /**
     * Moves the view into the container, out of any parent it had. A missing view adds nothing.
     */
    public static void attach(ViewGroup container, View view) {
        if (view == null) {
            return;
        }
        detach(view);
        container.addView(view);
    }

    /**
     * Takes the view out of its parent, if it has one.
     */
    public static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
