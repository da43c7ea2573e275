/*
 * Holds what an MVP screen's view needs: the hosting activity, the application object and the
 * inflated root, with helpers that forward to them. Its activity must set rootView before
 * findViewById is used.
 */
package hd.ervin3d.wallpaper.free;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * The view of an MVP screen: its activity inflates getLayoutId() into rootView, then calls
 * bindViews and onViewReady; the presenter talks to it through handleEvent.
 */
public abstract class BaseView<P> {
    public P presenter;
    public HostApp app;
    public FragmentActivity activity;
    /**
     * Null until the activity assigns it, so bindViews and onViewReady are the earliest safe
     * points to find child views.
     */
    public View rootView;

    public BaseView(Context context) {
        // The context must be a FragmentActivity; any other context throws ClassCastException
        // here.
        activity = (FragmentActivity) context;
        app = HostApp.getInstance();
    }

    public abstract int getLayoutId();

    public void bindViews(View view) {
    }

    public void onViewReady() {
    }

    public void handleEvent(int id, Object data) {
    }

    public void onDestroy() {
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    public View findViewById(int id) {
        // Searches only under rootView, not the whole window.
        return rootView.findViewById(id);
    }

    public String getString(int id) {
        return activity.getString(id);
    }

    public Resources getResources() {
        return activity.getResources();
    }

    public void openActivity(Class<?> screen) {
        // An explicit intent with no extras or flags, so the new screen opens on top of this one's
        // task.
        activity.startActivity(new Intent(activity, screen));
    }
}
