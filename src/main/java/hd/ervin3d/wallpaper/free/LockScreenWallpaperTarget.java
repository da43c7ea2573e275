package hd.ervin3d.wallpaper.free;

import android.annotation.TargetApi;

/**
 * Sets the loaded bitmap as the lock-screen wallpaper.
 */
@TargetApi(24)
public class LockScreenWallpaperTarget extends HomeScreenWallpaperTarget {
    public LockScreenWallpaperTarget(WallpaperPreviewView view) {
        super(view, android.app.WallpaperManager.FLAG_LOCK);
    }
}
