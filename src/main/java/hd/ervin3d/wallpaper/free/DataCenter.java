package hd.ervin3d.wallpaper.free;

/**
 * Every path the screens take to the wallpaper data ends at this one store.
 */
public class DataCenter {
    public final WallpaperStore store = new WallpaperStore();

    public WallpaperStore getWallpaperStore() {
        return store;
    }

    public WallpaperStore getWallpaperCache() {
        return store;
    }

    public WallpaperStore getWallpaperDao() {
        return store;
    }

    public WallpaperStore getDataSet() {
        return store;
    }

    public WallpaperStore getAppliedHistory() {
        return store;
    }
}
