package hd.ervin3d.wallpaper.free;

/**
 * Hears a native ad's load. Listeners override the events they use: NativeAdListener the
 * onAd* set, FbNativeAdListener the load/prepare set.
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

    default void onFailed(BaseNativeAd ad, int errorCode, String message) {
    }

    default void onLoaded(BaseNativeAd ad) {
    }

    default void onPrepared(BaseNativeAd ad) {
    }

    default void onStarted(BaseNativeAd ad) {
    }
}
