/*
 * Forwards reward-ad callbacks to the AdLoader held by an AdLoaderHolder, tagging the open, close,
 * click, load and failure notices with AM_NEW_REWARD. A loaded ad is stored on the loader before
 * it is dispatched. On a load failure the holder advances, and once it reports no more entries the
 * loader retries.
 */
package hd.ervin3d.wallpaper.free;

public class RewardAdListener implements RewardAdCallback {
    public final AdLoader.AdLoaderHolder holder;

    public RewardAdListener(AdLoader.AdLoaderHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdOpened(RewardAd ad) {
        holder.loader.notifyOpened(AdNetworkType.AM_NEW_REWARD);
    }

    @Override
    public void onAdClosed(RewardAd ad) {
        holder.loader.notifyClosed(AdNetworkType.AM_NEW_REWARD);
    }

    @Override
    public void onVideoStarted(RewardAd ad) {
        holder.loader.notifyVideoStarted();
    }

    @Override
    public void onVideoCompleted(RewardAd ad) {
        holder.loader.notifyVideoCompleted();
    }

    @Override
    public void onAdClicked(RewardAd ad) {
        holder.loader.notifyClicked(AdNetworkType.AM_NEW_REWARD);
    }

    @Override
    public void onAdLoaded(RewardAd ad) {
        AdLoader loader = holder.loader;
        // Stored before dispatch so the dispatch works with the newly loaded ad.
        loader.ad = ad;
        AdLoader.dispatch(loader, AdNetworkType.AM_NEW_REWARD);
    }

    @Override
    public void onAdFailedToLoad(RewardAd ad, int error, String msg) {
        holder.loader.notifyFailed(AdNetworkType.AM_NEW_REWARD, error);
        AdLoader.AdLoaderHolder.advance(holder);
        if (!holder.hasMore()) {
            holder.loader.retryLoad();
        }
    }
}
