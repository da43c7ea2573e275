package hd.ervin3d.wallpaper.free;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;

import hd.ervin3d.wallpapers.ervinsbe;

/**
 * Applies a theme: the app's live wallpaper service, chosen on the system's live wallpaper screen.
 */
public class ThemeApplier {
    /**
     * Records the theme's wallpaper as applied.
     */
    public void prepare(ResultCapableActivity activity, WallpaperItem item) {
        HostApp.getInstance().getDataCenter().getAppliedHistory().record(item.id);
    }

    /**
     * Saves the theme id under the key and opens the live wallpaper screen on the service.
     */
    public void apply(ResultCapableActivity activity, long themeId, String key) {
        PrefsStore.getInstance().putLong(key, themeId);
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(activity, ervinsbe.class));
        activity.startActivity(intent);
    }
}
