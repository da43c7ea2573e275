package hd.ervin3d.wallpaper.free;

/**
 * Ad sources that are no network: a direct (house) interstitial.
 */
public enum AdSlot {
    DIRECT_INTERSTITIAL
}
