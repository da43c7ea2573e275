package hd.ervin3d.wallpaper.free;

/**
 * The trial counts as used once it is running or a play has been counted today.
 */
public class TrialState {
    public boolean isUsed() {
        return TrialManager.isTrialActive() || TrialManager.getPlayCount() != 0;
    }
}
