package hd.ervin3d.wallpaper.free;

import android.annotation.TargetApi;
import android.os.Build;

/**
 * Sets the loaded bitmap as the lock-screen wallpaper.
 */
@TargetApi(Build.VERSION_CODES.N)
public class LockScreenWallpaperTarget extends HomeScreenWallpaperTarget {
    public LockScreenWallpaperTarget(WallpaperPreviewView view) {
        super(view, android.app.WallpaperManager.FLAG_LOCK);
    }
}
