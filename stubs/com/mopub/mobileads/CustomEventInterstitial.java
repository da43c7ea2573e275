package com.mopub.mobileads;

/**
 * Stand-in for MoPub's CustomEventInterstitial: own code written from its callers, not the maker's.
 * Only the listener an interstitial reports its load to.
 */
public abstract class CustomEventInterstitial {
    public interface CustomEventInterstitialListener {
        void onInterstitialLoaded();

        void onInterstitialFailed(MoPubErrorCode errorCode);
    }
}
