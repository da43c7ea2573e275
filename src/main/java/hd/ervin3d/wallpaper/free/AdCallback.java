package hd.ervin3d.wallpaper.free;

/**
 * Hears a native ad's load. Listeners override the events they use: NativeAdListener the
 * onAd* set, AdListener2 the load/prepare set.
 */
public interface AdCallback {
    default void onAdLoaded(AdItem ad) {
    }

    default void onAdOpened(AdItem ad) {
    }

    default void onAdFailedToLoad(AdItem ad, int errorCode, String message) {
    }

    default void onAdClosed(AdItem ad) {
    }

    default void onFailed(NativeAd2 ad, int errorCode, String message) {
    }

    default void onLoaded(NativeAd2 ad) {
    }

    default void onPrepared(NativeAd2 ad) {
    }

    default void onStarted(NativeAd2 ad) {
    }
}
