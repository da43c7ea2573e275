package hd.ervin3d.wallpaper.free;

/**
 * What the rate check reads: whether the rate dialog was answered (rated or dismissed) and how
 * many wallpapers were applied.
 */
public class RateState {
    public final boolean rated;
    public final int appliedCount;

    public RateState(boolean rated, int appliedCount) {
        this.rated = rated;
        this.appliedCount = appliedCount;
    }

    public boolean isRateable() {
        return !rated;
    }
}
