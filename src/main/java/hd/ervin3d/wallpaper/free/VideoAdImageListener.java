/*
 * Continues loading a native video ad once its images are cached. Unless the ad has been
 * invalidated, the ad's VastManager prepares the VAST video configuration, with the ad passed as
 * the callback. If caching fails, the error is logged and passed to the ad's native listener,
 * again only for an ad that is still valid.
 */
package hd.ervin3d.wallpaper.free;

import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.VastManager;
import com.mopub.nativeads.MoPubCustomEventVideoNative;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.NativeImageHelper;

public class VideoAdImageListener implements NativeImageHelper.ImageListener {
    public final MoPubCustomEventVideoNative.MoPubVideoNativeAd ad;

    public VideoAdImageListener(final MoPubCustomEventVideoNative.MoPubVideoNativeAd ad) {
        this.ad = ad;
    }

    @Override
    public void onImagesCached() {
        // Success is logged before the invalidation check, so it is logged even for an invalidated
        // ad.
        MoPubLog.log(MoPubLog.AdapterLogEvent.LOAD_SUCCESS, MoPubCustomEventVideoNative.ADAPTER_NAME);
        if (ad.isInvalidated()) {
            return;
        }

        final VastManager vastManager = MoPubCustomEventVideoNative.MoPubVideoNativeAd.getVastManager(ad);
        vastManager.prepareVastVideoConfiguration(ad.getVastVideo(), ad, null, MoPubCustomEventVideoNative.MoPubVideoNativeAd.getContext(ad));
    }

    @Override
    public void onImagesFailedToCache(final NativeErrorCode errorCode) {
        // An invalidated ad drops the failure without logging it or telling the listener.
        if (ad.isInvalidated()) {
            return;
        }

        MoPubLog.log(MoPubLog.AdapterLogEvent.LOAD_FAILED, MoPubCustomEventVideoNative.ADAPTER_NAME, errorCode.getIntCode(), errorCode);
        MoPubCustomEventVideoNative.MoPubVideoNativeAd.getCustomEventNativeListener(ad).onNativeAdFailed(errorCode);
    }
}
