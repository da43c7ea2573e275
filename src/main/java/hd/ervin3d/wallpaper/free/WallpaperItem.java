package hd.ervin3d.wallpaper.free;

/**
 * One catalogue wallpaper as an event: the theme chosen, or a wallpaper a presenter is told about.
 */
public class WallpaperItem implements Event {
    public final long id;

    public WallpaperItem(long id) {
        this.id = id;
    }
}
