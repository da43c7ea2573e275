/*
 * Keeps a non-modal anchored popup in step with layout changes: on each global layout pass it
 * shows the popup again while the anchor view is still shown, and dismisses it once the anchor is
 * gone or hidden.
 */
package hd.ervin3d.wallpaper.free;

import android.view.View;
import android.view.ViewTreeObserver;

public class PopupGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final AnchoredMenuPopup popup;

    public PopupGlobalLayoutListener(AnchoredMenuPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onGlobalLayout() {
        // Modal popups and popups that aren't showing are left alone.
        if (popup.isShowing() && !popup.popupWindow.isModal()) {
            View anchor = popup.anchorView;
            if (anchor != null && anchor.isShown()) {
                popup.popupWindow.show();
            } else {
                popup.dismiss();
            }
        }
    }
}
