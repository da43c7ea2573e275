package hd.ervin3d.wallpaper.free;

/**
 * Stand-in for the ad network behind the placements: own code, it reaches no network and loads
 * nothing chargeable. Native and interstitial requests are filled with a house ad that the app
 * draws itself; rewarded requests are never filled (no fill), since a reward would pay.
 */
public final class AdSource {
    public static final int NO_FILL = 3;

    public interface Callback {
        void onLoaded();

        void onFailed(int errorCode, String message);
    }

    public static void loadNative(String unitId, Callback callback) {
        callback.onLoaded();
    }

    public static void loadInterstitial(String unitId, Callback callback) {
        callback.onLoaded();
    }

    public static void loadRewarded(String unitId, Callback callback) {
        callback.onFailed(NO_FILL, "no fill");
    }
}
