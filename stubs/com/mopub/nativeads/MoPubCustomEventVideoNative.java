package com.mopub.nativeads;

import android.content.Context;

import com.mopub.mobileads.VastManager;
import com.mopub.mobileads.VastVideoConfig;

/**
 * Stand-in for MoPub's MoPubCustomEventVideoNative: own code written from its callers, not the
 * maker's. Its video ad fails once VAST preparation ends with no configuration, as it always does
 * on the stand-in VastManager.
 */
public class MoPubCustomEventVideoNative {
    public static final String ADAPTER_NAME = MoPubCustomEventVideoNative.class.getSimpleName();

    public static class MoPubVideoNativeAd implements VastManager.VastManagerListener {
        public enum VideoState {
            CREATED, LOADING, BUFFERING, PAUSED, PLAYING, PLAYING_MUTED, ENDED, FAILED_LOAD
        }

        public enum Parameter {
            IMPRESSION_TRACKER, TITLE, TEXT, IMAGE_URL, ICON_URL, CLICK_DESTINATION, CLICK_TRACKER,
            CALL_TO_ACTION, VAST_VIDEO, PRIVACY_INFORMATION_ICON_IMAGE_URL,
            PRIVACY_INFORMATION_ICON_CLICKTHROUGH_URL
        }

        private final Context context;
        private final String vastVideo;
        private final VastManager vastManager;
        private final CustomEventNative.CustomEventNativeListener customEventNativeListener;

        public MoPubVideoNativeAd(Context context, String vastVideo, VastManager vastManager,
                                  CustomEventNative.CustomEventNativeListener customEventNativeListener) {
            this.context = context;
            this.vastVideo = vastVideo;
            this.vastManager = vastManager;
            this.customEventNativeListener = customEventNativeListener;
        }

        /** A stand-in ad has no time-out, so it is never invalidated. */
        public boolean isInvalidated() {
            return false;
        }

        public String getVastVideo() {
            return vastVideo;
        }

        @Override
        public void onVastVideoConfigurationPrepared(VastVideoConfig vastVideoConfig) {
            if (vastVideoConfig == null) {
                customEventNativeListener.onNativeAdFailed(NativeErrorCode.INVALID_RESPONSE);
            }
        }

        /** The ad's VastManager. */
        public static VastManager getVastManager(MoPubVideoNativeAd ad) {
            return ad.vastManager;
        }

        /** The ad's context. */
        public static Context getContext(MoPubVideoNativeAd ad) {
            return ad.context;
        }

        /** The listener the ad reports to. */
        public static CustomEventNative.CustomEventNativeListener getCustomEventNativeListener(MoPubVideoNativeAd ad) {
            return ad.customEventNativeListener;
        }
    }
}
