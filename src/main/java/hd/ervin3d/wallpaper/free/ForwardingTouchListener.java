/*
 * Turns a press on an owner view into a gesture forwarded to a popup's TouchablePopupView, so a
 * drag can move from the view into the popup without lifting. On ACTION_DOWN two delayed runnables
 * are posted on the view: after the tap timeout the parent is told not to intercept, and after a
 * medium-press timeout forwardLongPress may start forwarding; moving beyond the view plus touch
 * slop also starts it. While forwarding, each event is shifted through screen coordinates into the
 * popup's content view until the popup stops handling it, and then the popup is dismissed.
 * Subclasses decide whether forwarding is allowed and which popup is used.
 */
package hd.ervin3d.wallpaper.free;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

public abstract class ForwardingTouchListener implements View.OnTouchListener, View.OnAttachStateChangeListener {

    public final int[] screenLocation = new int[2]; // 屏幕坐标
    public final int longPressTimeout;
    public final float touchSlop;
    public final int tapTimeout;
    public final View view;
    public Runnable disallowInterceptRunnable;
    public int activePointerId;
    public Runnable longPressRunnable;
    public boolean forwarding;

    public abstract boolean isForwardingEnabled();

    public abstract PopupHelper getPopup();

    /**
     * Always returns true, so in onTouch it serves only to close the popup.
     */
    public boolean dismissPopup() {
        final PopupHelper popup = getPopup();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        return true;
    }

    public void forwardLongPress() {
        cancelPendingCallbacks();
        final View src = view;
        if (!src.isEnabled() || src.isLongClickable()) {
            return;
        }
        if (!isForwardingEnabled()) {
            return;
        }
        src.getParent().requestDisallowInterceptTouchEvent(true);

        final long now = SystemClock.uptimeMillis();
        // A synthetic ACTION_CANCEL clears the view's pressed state and its own pending press
        // callbacks before the popup takes over.
        final MotionEvent event = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0);
        src.onTouchEvent(event);
        event.recycle();

        forwarding = true;
    }

    public ForwardingTouchListener(View ownerView) {
        view = ownerView;
        ownerView.setLongClickable(true);
        ownerView.addOnAttachStateChangeListener(this);
        touchSlop = ViewConfiguration.get(ownerView.getContext()).getScaledTouchSlop();
        tapTimeout = ViewConfiguration.getTapTimeout();
        // Use a medium-press timeout.
        longPressTimeout = (tapTimeout + ViewConfiguration.getLongPressTimeout()) / 2;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean needsForward;
        final boolean wasForwarding = forwarding;
        if (wasForwarding) {
            // When the popup stops taking events, dismissPopup closes it and, returning true,
            // makes needsForward false, so forwarding ends.
            needsForward = forwardEventToPopup(event) || !dismissPopup();
        } else {
            // handlePointerEvent returns true only when the pointer has moved outside the view
            // plus slop.
            needsForward = handlePointerEvent(event) && isForwardingEnabled();
            if (needsForward) {
                // Make sure the framework logic is aware of the cancel.
                final long now = SystemClock.uptimeMillis();
                final MotionEvent evtCancel = MotionEvent.obtain(now, now,
                        MotionEvent.ACTION_CANCEL, 0, 0, 0);
                view.onTouchEvent(evtCancel);
                evtCancel.recycle();
            }
        }
        forwarding = needsForward;
        // The event that ends forwarding is still consumed, so the owner view never sees the tail
        // of a forwarded gesture.
        return needsForward || wasForwarding;
    }

    public final boolean handlePointerEvent(MotionEvent event) {
        final View src = view;

        if (!src.isEnabled()) {
            return false;
        }

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                if (disallowInterceptRunnable == null) {
                    disallowInterceptRunnable = new DisallowInterceptRunnable();
                }
                // Both runnables are reused across gestures; moving out, lifting or cancelling
                // removes them before they run.
                src.postDelayed(disallowInterceptRunnable, tapTimeout);
                if (longPressRunnable == null) {
                    longPressRunnable = new LongPressRunnable();
                }
                src.postDelayed(longPressRunnable, longPressTimeout);
                break;

            case MotionEvent.ACTION_MOVE:
                final int activePointerIndex = event.findPointerIndex(activePointerId);
                if (activePointerIndex >= 0) {
                    final float x = event.getX(activePointerIndex);
                    final float y = event.getY(activePointerIndex);
                    if (!isPointInView(src, x, y, touchSlop)) {
                        cancelPendingCallbacks();
                        // Don't let the parent intercept our events.
                        src.getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                }
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                cancelPendingCallbacks();
                break;
        }
        return false;
    }

    public static boolean isPointInView(View src, float x, float y, float slop) {
        // Bounds are local to the view and grown by slop on every side: a 200 px wide view with
        // slop 16 accepts x from -16 up to but not including 216.
        return x >= -slop && y >= -slop && x < src.getRight() - src.getLeft() + slop &&
                y < src.getBottom() - src.getTop() + slop;
    }

    public final boolean forwardEventToPopup(MotionEvent event) {
        final View src = view;
        final PopupHelper popup = getPopup();
        if (popup == null || !popup.isShowing()) {
            return false;
        }
        TouchablePopupView dropView = (TouchablePopupView) popup.getContentView();
        if (dropView == null || !dropView.isShown()) {
            return false;
        }

        // Works on a history-free copy so the caller's event is untouched; e.g. owner at screen
        // (100, 50), popup content at (80, 300) and touch (10, 20) become (110, 70) on screen,
        // then (30, -230) in the popup.
        final MotionEvent dropEvent = MotionEvent.obtainNoHistory(event);
        toScreenCoordinates(src, dropEvent);
        toViewCoordinates(dropView, dropEvent);

        final boolean handled = dropView.handleForwardedEvent(dropEvent, activePointerId);
        dropEvent.recycle();

        final int action = event.getActionMasked();
        // Up and cancel end forwarding even when the popup handled them.
        final boolean keepForwarding = action != MotionEvent.ACTION_UP
                && action != MotionEvent.ACTION_CANCEL;
        return handled && keepForwarding;
    }

    public final boolean toScreenCoordinates(View view, MotionEvent event) {
        final int[] xy = screenLocation;
        view.getLocationOnScreen(xy);
        event.offsetLocation(xy[0], xy[1]);
        return true;
    }

    public final boolean toViewCoordinates(View view, MotionEvent event) {
        int[] xy = screenLocation;
        view.getLocationOnScreen(xy);
        event.offsetLocation(-xy[0], -xy[1]);
        return true;
    }

    public final void cancelPendingCallbacks() {
        if (longPressRunnable != null) {
            view.removeCallbacks(longPressRunnable);
        }
        if (disallowInterceptRunnable != null) {
            view.removeCallbacks(disallowInterceptRunnable);
        }
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // Resets the gesture so a reattached view starts without forwarding and with no tracked
        // pointer.
        forwarding = false;
        activePointerId = -1;
        if (disallowInterceptRunnable != null) {
            view.removeCallbacks(disallowInterceptRunnable);
        }
    }

    private class LongPressRunnable implements Runnable {
        @Override
        public void run() {
            forwardLongPress();
        }
    }

    private class DisallowInterceptRunnable implements Runnable {
        @Override
        public void run() {
            final ViewParent parent = view.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
    }

}
