package hd.ervin3d.wallpaper.free;

import hd.ervin3d.wallpaper.WallpaperDetailActivity;

/**
 * The wallpaper detail screen under the name the download notification opens.
 */
public class Ervin3d13Base extends WallpaperDetailActivity {
}
