package hd.ervin3d.wallpaper.free;

import hd.ervin3d.wallpaper.WallpaperDetailActivity;

/**
 * The wallpaper detail screen under the name DetailActivity builds on.
 */
public class BaseDetailActivity extends WallpaperDetailActivity {
}
