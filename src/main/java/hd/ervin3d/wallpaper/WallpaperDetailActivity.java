package hd.ervin3d.wallpaper;

import hd.ervin3d.wallpaper.free.BaseView;
import hd.ervin3d.wallpaper.free.RequestDispatcher;
import hd.ervin3d.wallpaper.free.ResultCapableActivity;
import hd.ervin3d.wallpaper.free.WallpaperPresenter;
import hd.ervin3d.wallpaper.free.WallpaperPreviewView;

/**
 * The wallpaper detail screen (also Ervin3d13 and DetailActivity): the wallpaper named by the
 * extras EXTRA_KEY_WALLPAPER (id), EXTRA_KEY_TAB_INDEX, EXTRA_KEY_POSITION and EXTRA_FROM (0 list,
 * 1 notification), shown by WallpaperPreviewView.
 */
public class WallpaperDetailActivity extends ResultCapableActivity<WallpaperPresenter, Object> {
    @Override
    public WallpaperPresenter createPresenter() {
        return new WallpaperPresenter(this);
    }

    @Override
    public BaseView createView() {
        return new WallpaperPreviewView(this);
    }

    /**
     * The permission requests this screen makes are answered here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == RequestDispatcher.REQUEST_CODE) {
            RequestDispatcher.getInstance().onResult();
        }
    }
}
