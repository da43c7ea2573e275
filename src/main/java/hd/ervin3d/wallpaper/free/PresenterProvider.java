/*
 * Activity that is never fullscreen. Its factory methods build a HostPresenter and a HostView,
 * each given this activity as its host.
 */
package hd.ervin3d.wallpaper.free;

public class PresenterProvider extends ResultCapableActivity {
    @Override
    public boolean isFullscreen() {
        return false;
    }

    @Override
    public BasePresenter createPresenter() {
        return new HostPresenter(this);
    }

    @Override
    public BaseView createView() {
        return new HostView(this);
    }
}
