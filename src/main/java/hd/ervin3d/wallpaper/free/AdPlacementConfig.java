package hd.ervin3d.wallpaper.free;

/**
 * A placement's settings: whether it is on, and the ad sources (AdNetworkType values or
 * AdSlot.DIRECT_INTERSTITIAL) its loader tries in order.
 */
public class AdPlacementConfig {
    private final boolean enabled;
    public final Enum<?>[] sources;

    public AdPlacementConfig(boolean enabled, Enum<?>[] sources) {
        this.enabled = enabled;
        this.sources = sources;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
