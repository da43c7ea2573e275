package hd.ervin3d.wallpaper.free;

import hd.ervin3d.wallpaper.WallpaperBean;

import java.util.List;

/**
 * The three tab lists; WallpaperStore is the one that holds them.
 */
public interface WallpaperDataSet {
    List<WallpaperBean> getWallpapers();

    List<WallpaperBean> getLiveWallpapers();

    List<WallpaperBean> getFavorites();
}
