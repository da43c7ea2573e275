package com.mopub.nativeads;

/**
 * Stand-in for MoPub's CustomEventNative: own code written from its callers, not the maker's. Only
 * the listener a native ad reports its failure to.
 */
public abstract class CustomEventNative {
    public interface CustomEventNativeListener {
        void onNativeAdFailed(NativeErrorCode errorCode);
    }
}
