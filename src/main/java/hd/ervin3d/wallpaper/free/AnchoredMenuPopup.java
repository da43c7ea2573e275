/*
 * Wraps a ListPopupWindow anchored to one view and passes isShowing and dismiss straight through
 * to it, so callers check or close the popup without reaching the window.
 */
package hd.ervin3d.wallpaper.free;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.ListPopupWindow;

/**
 * A menu popup placed at its anchor view; PopupGlobalLayoutListener keeps it there.
 */
public class AnchoredMenuPopup {
    public final ListPopupWindow popupWindow;
    /**
     * This is a plain copy of the constructor's anchor; assigning it later does not move the
     * window, which keeps the anchor given at construction.
     */
    public View anchorView;

    public AnchoredMenuPopup(Context context, View anchorView) {
        this.popupWindow = new ListPopupWindow(context);
        this.popupWindow.setAnchorView(anchorView);
        this.anchorView = anchorView;
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
