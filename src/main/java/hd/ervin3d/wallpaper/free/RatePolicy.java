package hd.ervin3d.wallpaper.free;

/**
 * The rate dialog is offered once a wallpaper was applied, unless the rate function is off.
 */
public class RatePolicy {
    public static final int MIN_APPLIED = 1;
    public final boolean enabled;

    public RatePolicy(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEligible(RateState state) {
        return state.appliedCount >= MIN_APPLIED;
    }

    public boolean isBlocked(RateState state) {
        return !enabled;
    }
}
