package hd.ervin3d.wallpaper.free;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Content of a popup that takes touches forwarded from the view that opened it.
 */
public class TouchablePopupView extends FrameLayout {
    public TouchablePopupView(Context context) {
        super(context);
    }

    /**
     * The event is in this view's coordinates; it is handled as a touch on this view.
     */
    public boolean handleForwardedEvent(MotionEvent event, int activePointerId) {
        return dispatchTouchEvent(event);
    }
}
