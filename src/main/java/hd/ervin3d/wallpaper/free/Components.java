package hd.ervin3d.wallpaper.free;

public class Components {
    public WallpaperStore getStore() {
        return HostActivity.getInstance().getDataCenter().getWallpaperStore();
    }
}
