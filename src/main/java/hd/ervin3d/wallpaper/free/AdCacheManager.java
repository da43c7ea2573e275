package hd.ervin3d.wallpaper.free;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.EnumMap;

/**
 * Holds each placement's loaded ad. Handlers hear of newly kept ads in one batch, run on the main
 * looper by a PendingRemovalTask.
 */
public class AdCacheManager {
    public final ArrayList<ArrayList<CachedAd>> pendingLists = new ArrayList<>();
    private final EnumMap<AdPlacement, CachedAd> ads = new EnumMap<>(AdPlacement.class);
    private final Handler handler = new Handler(Looper.getMainLooper());

    public CachedAd get(AdPlacement placement) {
        CachedAd cached = ads.get(placement);
        if (cached == null) {
            cached = new CachedAd(placement);
            ads.put(placement, cached);
        }
        return cached;
    }

    /**
     * Replaces the placement's ad; its handler hears of it in the pending batch.
     */
    public void put(AdPlacement placement, AdNetworkType network, Object ad) {
        CachedAd cached = get(placement);
        cached.release();
        cached.network = network;
        cached.ad = ad;
        if (pendingLists.isEmpty()) {
            ArrayList<CachedAd> batch = new ArrayList<>();
            pendingLists.add(batch);
            handler.post(new PendingRemovalTask(this, batch));
        }
        pendingLists.get(pendingLists.size() - 1).add(cached);
    }

    /**
     * An ad released before its batch ran is not announced.
     */
    public void dispatch(CachedAd cached) {
        if (cached.ad != null) {
            cached.placement.getHandler().onAdLoaded(cached.network);
        }
    }

    /**
     * One placement's ad and, once asked for, its view.
     */
    public static class CachedAd {
        public final AdPlacement placement;
        public AdNetworkType network;
        public Object ad;
        public View view;

        public CachedAd(AdPlacement placement) {
            this.placement = placement;
        }

        /**
         * The ad's view, made on first call; null while no ad is held.
         */
        public View getView() {
            if (view == null) {
                Context context = AppHolder.getContext();
                if (ad instanceof AdItem) {
                    view = ((AdItem) ad).createAdView(context);
                } else if (ad instanceof AdWrapper) {
                    view = ((AdWrapper) ad).getView(context);
                }
            }
            return view;
        }

        /**
         * Drops the ad: a native one is destroyed and its view leaves the screen.
         */
        public void release() {
            if (ad instanceof AdItem) {
                try {
                    ((AdItem) ad).destroy();
                } catch (NativeAdException e) {
                    e.printStackTrace();
                }
            }
            if (view != null) {
                ViewUtils.detach(view);
            }
            ad = null;
            view = null;
        }
    }
}
