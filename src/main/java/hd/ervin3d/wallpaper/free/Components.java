/*
 * Holds one ThemeState and one ThemeApplier per Components object, while getStore reaches the
 * wallpaper store through the application singleton on each call.
 */
package hd.ervin3d.wallpaper.free;

public class Components {
    public final ThemeState themeState = new ThemeState();
    public final ThemeApplier themeApplier = new ThemeApplier();

    public WallpaperStore getStore() {
        return HostApp.getInstance().getDataCenter().getWallpaperStore();
    }

    public ThemeState getThemeState() {
        return themeState;
    }

    public ThemeApplier getThemeApplier() {
        return themeApplier;
    }
}
