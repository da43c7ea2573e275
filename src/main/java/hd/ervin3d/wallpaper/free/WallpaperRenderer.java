package hd.ervin3d.wallpaper.free;

/**
 * The app-wide handle on the live wallpaper's running LiveWallpaperRenderer, which the wallpaper
 * engine sets while it runs. It always exists, so screen broadcasts can reach it whether or not
 * the wallpaper is set: with no renderer running they do nothing.
 */
public class WallpaperRenderer {
    public static final WallpaperRenderer instance = new WallpaperRenderer();
    public LiveWallpaperRenderer renderer;

    public static WallpaperRenderer getInstance() {
        return instance;
    }

    public void setRenderer(LiveWallpaperRenderer renderer) {
        this.renderer = renderer;
    }

    /**
     * The offset easing runs again.
     */
    public void onScreenOn() {
        if (renderer != null) renderer.start();
    }

    /**
     * The offset easing stops while nobody can see it.
     */
    public void onScreenOff() {
        if (renderer != null) renderer.cancelFrames();
    }
}
