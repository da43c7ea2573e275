package hd.ervin3d.wallpaper.free;

/**
 * A placement's load failed at every source.
 */
public class AdEvent {
    public final AdPlacement placement;

    public AdEvent(AdPlacement placement) {
        this.placement = placement;
    }
}
