/*
 * Supplies list-style views for native ads, reusing a recycled view only when its tag matches the
 * kind needed. getAdView first clears whatever ad adViewMap says was bound to the recycled view.
 * It then returns a hidden placeholder for a null or destroyed ad, or an AD-tagged view that
 * bindAd records and prepares before the ad renders into it. The map holds views weakly, so an
 * entry goes once its view is collected; clearAd leaves entries in place and bindAd overwrites
 * them.
 */
package hd.ervin3d.wallpaper.free;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mopub.common.VisibleForTesting;
import com.mopub.common.logging.MoPubLog;
import com.mopub.nativeads.NativeAd;

import java.util.WeakHashMap;

/**
 * Renders native ads into recyclable views and remembers which ad is bound to each view.
 */
public class AdViewRenderer {
    @VisibleForTesting
    enum ViewTag {
        EMPTY,
        AD
    }
    public static final WeakHashMap<View, NativeAd> adViewMap = new WeakHashMap<>();

    public static View getAdView(final View convertView, final ViewGroup parent,
                                 final Context context,
                                 final NativeAd nativeAd) {
        if (convertView != null) clearAd(convertView);
        if (nativeAd == null || nativeAd.isDestroyed()) {
            MoPubLog.log(MoPubLog.SdkLogEvent.CUSTOM, "NativeAd null or invalid. Returning empty view");
            if (convertView != null && ViewTag.EMPTY.equals(convertView.getTag())) {
                return convertView;
            }
            final View emptyView = new View(context);
            emptyView.setTag(ViewTag.EMPTY);
            emptyView.setVisibility(View.GONE);
            return emptyView;
        }

        // A recycled view is reused only if it already holds an ad; a placeholder or untagged view
        // is replaced by a fresh view from the ad, and the AD tag is set either way.
        View adView = convertView != null && ViewTag.AD.equals(convertView.getTag())
                ? convertView
                : nativeAd.createAdView(context, parent);

        adView.setTag(ViewTag.AD);

        bindAd(adView, nativeAd);
        nativeAd.renderAdView(adView);

        return adView;
    }

    public static void bindAd(final View adView, NativeAd nativeAd) {
        adViewMap.put(adView, nativeAd);
        nativeAd.prepare(adView);
    }

    public static void clearAd(final View adView) {
        NativeAd nativeAd = adViewMap.get(adView);
        if (nativeAd != null) {
            nativeAd.clear(adView);
        }
    }
}
