package hd.ervin3d.wallpaper.free;

import android.content.Context;

/**
 * A BaseView under the page names: populateViews, onEventReceived and open; host is the
 * hosting screen, told by onPageReady once the page is set up.
 */
public abstract class BasePage<P> extends BaseView<P> {
    public ResultCapableActivity host;

    public BasePage(Context context) {
        super(context);
        host = (ResultCapableActivity) context;
    }

    @Override
    public void onViewReady() {
        populateViews();
    }

    public void populateViews() {
    }

    @Override
    public void handleEvent(int id, Object data) {
        onEventReceived(id, data);
    }

    public void onEventReceived(int id, Object data) {
    }

    public void open(Class<?> screen) {
        openActivity(screen);
    }

    public ResultCapableActivity getNavigator() {
        return host;
    }
}
