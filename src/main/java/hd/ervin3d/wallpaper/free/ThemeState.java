package hd.ervin3d.wallpaper.free;

/**
 * The theme: the live wallpaper the app applies, the catalogue's first live one.
 */
public class ThemeState {
    public WallpaperItem getSelected() {
        return new WallpaperItem(getThemeId());
    }

    public long getThemeId() {
        return HostApp.getInstance().getComponents().getStore().getLiveWallpapers().get(0).getId();
    }
}
