package hd.ervin3d.wallpaper.free;

/**
 * The interstitial side of AdEventListener2.
 */
public interface PrimaryEventListener extends AdEventListener {
}
