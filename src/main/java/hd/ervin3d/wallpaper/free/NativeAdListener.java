/*
 * Callback for a native ad request: on load it stores the ad as the holder loader's current ad and
 * notifies NativeAdLoader with the AM_NEW_NATIVE network type; other events are ignored.
 */
package hd.ervin3d.wallpaper.free;

public class NativeAdListener implements AdCallback {
    public final NativeAdLoader.AdLoaderHolder owner;

    public NativeAdListener(NativeAdLoader.AdLoaderHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(AdItem nativeAd) {
        AdLoader loader = owner.loader;
        loader.currentAd = nativeAd;
        NativeAdLoader.notifyLoaded(loader, AdNetworkType.AM_NEW_NATIVE);
    }

    @Override
    public void onAdOpened(AdItem ad) {}

    @Override
    public void onAdFailedToLoad(AdItem ad, int stateCode, String errorCode) {}

    @Override
    public void onAdClosed(AdItem ad) {}
}
