/*
 * Links one interstitial ad to its loader. A load stores this wrapper as the loader's loaded ad
 * and reports the direct-interstitial slot as loaded. A failure calls loadNext for the same slot.
 * Open, error and close events are ignored.
 */
package hd.ervin3d.wallpaper.free;

public class InterstitialAdListener implements AdEventListener {
    public final AdLoader.AdLoaderHolder holder;
    public final AdWrapper ad;

    public InterstitialAdListener(AdLoader.AdLoaderHolder holder, AdWrapper ad) {
        this.holder = holder;
        this.ad = ad;
    }

    @Override
    public void onAdLoaded(Ad interstitial) {
        // Assigned before notifyLoaded runs, so code reached from that call already sees this ad
        // as the loaded one.
        holder.loader.loadedAd = ad;
        holder.loader.notifyLoaded(AdSlot.DIRECT_INTERSTITIAL);
    }

    @Override
    public void onAdOpened(Ad ad) {

    }

    @Override
    public void onAdFailed(Ad interstitial) {
        holder.loader.loadNext(AdSlot.DIRECT_INTERSTITIAL);
    }

    @Override
    public void onAdError(Ad ad, int errorCode, String message) {

    }

    @Override
    public void onAdClosed(Ad ad) {

    }
}
