package hd.ervin3d.wallpaper.free;

/**
 * Hears an interstitial's events (InterstitialAdListener) and a loader's all-failed (DelayedRetryListener);
 * each overrides what it uses.
 */
public interface AdEventListener {
    default void onAdLoaded(Ad ad) {
    }

    default void onAdOpened(Ad ad) {
    }

    default void onAdFailed(Ad ad) {
    }

    default void onAdError(Ad ad, int errorCode, String message) {
    }

    default void onAdClosed(Ad ad) {
    }

    default void onLoadFailed(AdEvent event) {
    }
}
