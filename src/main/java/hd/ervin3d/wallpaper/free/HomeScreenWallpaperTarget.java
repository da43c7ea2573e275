/*
 * Receives a bitmap loaded by Glide and hands it to WallpaperManager for the screen chosen by
 * which, the home screen by default.
 */
package hd.ervin3d.wallpaper.free;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;

import java.io.IOException;

/**
 * Sets the loaded bitmap as the home-screen wallpaper (or, through LockScreenWallpaperTarget, the
 * lock-screen one).
 */
@TargetApi(Build.VERSION_CODES.N)
public class HomeScreenWallpaperTarget extends ImageTarget<Bitmap> {
    public final WallpaperPreviewView view;
    public final int which;

    public HomeScreenWallpaperTarget(WallpaperPreviewView view) {
        this(view, android.app.WallpaperManager.FLAG_SYSTEM);
    }

    public HomeScreenWallpaperTarget(WallpaperPreviewView view, int which) {
        this.view = view;
        this.which = which;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, ImageTransition<? super Bitmap> transition) {
        try {
            // A null crop uses the whole bitmap and true allows backup; this four-argument
            // setBitmap needs API 24, hence the N target. An IOException is only printed.
            android.app.WallpaperManager.getInstance(view.getActivity())
                    .setBitmap(bitmap, null, true, which);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
