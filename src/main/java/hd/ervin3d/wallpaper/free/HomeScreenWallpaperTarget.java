package hd.ervin3d.wallpaper.free;

import android.annotation.TargetApi;
import android.graphics.Bitmap;

import java.io.IOException;

/**
 * Sets the loaded bitmap as the home-screen wallpaper.
 */
@TargetApi(24)
public class HomeScreenWallpaperTarget extends ImageTarget<Bitmap> {
    public final WallpaperPreviewPresenter view;

    public HomeScreenWallpaperTarget(WallpaperPreviewPresenter view) {
        this.view = view;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, ImageTransition<? super Bitmap> transition) {
        try {
            android.app.WallpaperManager.getInstance(view.getActivity())
                    .setBitmap(bitmap, null, true, android.app.WallpaperManager.FLAG_SYSTEM);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
