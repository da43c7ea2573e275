package hd.ervin3d.wallpaper.free;

/**
 * The view side of a permission request.
 */
public interface RequestView {
}
