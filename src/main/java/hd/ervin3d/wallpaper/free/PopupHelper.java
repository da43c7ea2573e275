package hd.ervin3d.wallpaper.free;

import android.view.View;

/**
 * A popup that ForwardingTouchListener forwards touches to.
 */
public interface PopupHelper {
    boolean isShowing();

    void dismiss();

    View getContentView();
}
