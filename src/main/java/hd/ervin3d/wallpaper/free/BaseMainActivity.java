package hd.ervin3d.wallpaper.free;

/**
 * The launcher screen: MainPresenter with its view MainWallpaperFragment. Back closes an open
 * drawer before it leaves the screen.
 */
public class BaseMainActivity extends ResultCapableActivity<MainPresenter, Object> {
    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public BaseView createView() {
        return new MainWallpaperFragment(this);
    }

    @Override
    public void onExit() {
        if (!((MainWallpaperFragment) view).closeDrawerIfOpen()) {
            super.onExit();
        }
    }
}
