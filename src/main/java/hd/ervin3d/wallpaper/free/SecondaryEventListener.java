package hd.ervin3d.wallpaper.free;

/**
 * The native side of AdEventListener2.
 */
public interface SecondaryEventListener extends AdCallback {
}
