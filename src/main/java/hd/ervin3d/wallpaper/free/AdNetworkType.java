package hd.ervin3d.wallpaper.free;

/**
 * The ad networks a placement's loader tries; each listener reports under its network.
 */
public enum AdNetworkType {
    AM_NATIVE,
    AM_NEW_NATIVE,
    FB_NATIVE,
    AM_NEW_REWARD
}
