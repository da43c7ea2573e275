package hd.ervin3d.wallpaper.free;

/**
 * Base of ViewBoundsListener.
 */
public interface NestedScrollCallback {
}
