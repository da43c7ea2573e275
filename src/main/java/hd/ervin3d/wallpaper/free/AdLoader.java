package hd.ervin3d.wallpaper.free;

import android.util.Log;

/**
 * Loads a placement's ad from its sources in order: a failed source moves the holder on to the
 * next, and when none is left the handler hears that all failed. NativeAdLoader and
 * AdLoaderManager are this loader under the names some listeners use; the stored ad keeps the
 * field its listener writes (ad, currentAd, nativeAd, loadedAd).
 */
public class AdLoader {
    public final AdHandler handler;
    public final Enum<?>[] sources;
    public final AdEventListener listener;
    public AdLoaderHolder holder;
    public RewardAd ad;
    public AdItem currentAd;
    public BaseNativeAd nativeAd;
    public AdWrapper loadedAd;

    public AdLoader(AdHandler handler, Enum<?>[] sources) {
        this.handler = handler;
        this.sources = sources;
        this.listener = new DelayedRetryListener(handler);
    }

    public void load() {
        holder = new AdLoaderHolder(this);
        holder.load();
    }

    /**
     * Starts one source with its network's listener. The AdMob sources are reached only by
     * reflection on hidden names, so their load throws, which counts as the network's failure.
     */
    public void loadSource(AdLoaderHolder holder, Enum<?> source) {
        String unitId = handler.adPlacement.getAdUnit();
        if (source == AdSlot.DIRECT_INTERSTITIAL) {
            Ad interstitial = new Ad(unitId);
            interstitial.setListener(new InterstitialAdListener(holder, new AdWrapper()));
            interstitial.load();
        } else if (source == AdNetworkType.AM_NEW_REWARD) {
            RewardAd reward = new RewardAd(unitId);
            reward.setListener(new RewardAdListener(holder));
            reward.load();
        } else {
            BaseNativeAd nativeAd = source == AdNetworkType.AM_NATIVE ? new AdMobNativeAd(unitId)
                    : source == AdNetworkType.AM_NEW_NATIVE ? new NativeAdWrapper(unitId) : new HouseNativeAd(unitId);
            NativeAdListenerAdapter failures = new NativeAdListenerAdapter(holder);
            nativeAd.setAdListener(failures);
            nativeAd.setNativeAdListener(source == AdNetworkType.FB_NATIVE ? new FbNativeAdListener(holder) : new NativeAdListener(holder));
            try {
                nativeAd.load();
            } catch (NativeAdException e) {
                failures.onAdFailedToLoad(0);
            }
        }
    }

    /**
     * Keeps the ad the network's listener stored; the placement's handler hears of it.
     */
    public static void notifyLoaded(AdLoader loader, AdNetworkType network) {
        Object ad = network == null ? loader.loadedAd : network == AdNetworkType.AM_NEW_REWARD ? loader.ad
                : network == AdNetworkType.FB_NATIVE ? loader.nativeAd : loader.currentAd;
        loader.handler.getAdManager().getAdCache().put(loader.handler.adPlacement, network, ad);
    }

    public static void dispatch(AdLoader loader, AdNetworkType network) {
        notifyLoaded(loader, network);
    }

    public static void deliverAd(AdLoader loader, AdNetworkType network) {
        notifyLoaded(loader, network);
    }

    public void notifyLoaded(AdSlot slot) {
        notifyLoaded(this, null);
    }

    /**
     * A source failed: the next is tried, or all failed.
     */
    public void loadNext(AdSlot slot) {
        AdLoaderHolder.advance(holder);
        if (!holder.hasMore()) {
            onAllFailed();
        }
    }

    public void notifyFailed(AdNetworkType network, int errorCode) {
        Log.d("AdLoader", handler.adPlacement.getId() + ": " + network + " failed, " + errorCode);
    }

    public void onFailed(AdNetworkType network, int errorCode) {
        notifyFailed(network, errorCode);
    }

    public void onNetworkError(AdNetworkType network, int errorCode) {
        notifyFailed(network, errorCode);
    }

    /**
     * Every source failed: the handler hears it, and the retry listener may load again later.
     */
    public void onAllFailed() {
        handler.onAdFailed();
        listener.onLoadFailed(new AdEvent(handler.adPlacement));
    }

    public void retryLoad() {
        onAllFailed();
    }

    public void notifyFailed() {
        onAllFailed();
    }

    public void notifyClosed(AdNetworkType network) {
        handler.onAdClosed(network);
    }

    public void notifyVideoCompleted() {
        handler.onAdRewarded();
    }

    /**
     * Answers, openings, clicks and video starts change nothing.
     */
    public void onNetworkEvent(AdNetworkType network) {
    }

    public void notifyOpened(AdNetworkType network) {
    }

    public void notifyClicked(AdNetworkType network) {
    }

    public void notifyVideoStarted() {
    }

    public void onLeftApplication(AdNetworkType network) {
    }

    /**
     * One pass over the sources; the index is the source being tried.
     */
    public static class AdLoaderHolder {
        public final AdLoader loader;
        public int index;

        public AdLoaderHolder(AdLoader loader) {
            this.loader = loader;
        }

        /**
         * Moves on; the next source, if any, starts on the main looper once the failed one's
         * callback is done.
         */
        public static void advance(final AdLoaderHolder holder) {
            holder.index++;
            if (holder.hasMore()) {
                AdHost.getHandler(holder.loader.handler).post(holder::load);
            }
        }

        public static void nextAttempt(AdLoaderHolder holder) {
            advance(holder);
        }

        public boolean hasMore() {
            return index < loader.sources.length;
        }

        public boolean hasNext() {
            return hasMore();
        }

        public boolean hasMoreAttempts() {
            return hasMore();
        }

        public void load() {
            loader.loadSource(this, loader.sources[index]);
        }
    }
}
