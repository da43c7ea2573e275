/*
 * Base for presenters that hold a view of type V and a router, and receive lifecycle, message,
 * event and activity-result callbacks. attachView stores the view and fetches the HostApp
 * instance. detachView calls the view's onDestroy and clears view, helper and router, so getRouter
 * returns null afterwards and a later attachView does not restore the router.
 */
package hd.ervin3d.wallpaper.free;

import android.content.Intent;
import android.os.Message;

public abstract class BasePresenter<V extends BaseView> {
    public V view;
    public HostApp helper;

    public ResultCapableActivity router;

    public BasePresenter(ResultCapableActivity router) {
        this.router = router;
    }

    public void attachView(V view) {
        this.view = view;
        helper = HostApp.getInstance();
    }

    public void detachView() {
        if (this.view != null) {
            view.onDestroy();
            this.view = null;
        }
        this.helper = null;
        this.router = null;
    }

    public ResultCapableActivity getRouter() {
        return router;
    }

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract void onMessage(Message message);

    public abstract void onEvent(EventHandler source, Event event, Object data);


    public abstract void onCreate();

    public abstract void onStart();

    public abstract void onResume();

    public abstract void onPause();

    public abstract void onDestroy();

}
