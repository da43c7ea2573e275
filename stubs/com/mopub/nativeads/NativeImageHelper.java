package com.mopub.nativeads;

/**
 * Stand-in for MoPub's NativeImageHelper: own code written from its callers, not the maker's. Only
 * the listener told whether an ad's images were cached.
 */
public class NativeImageHelper {
    public interface ImageListener {
        void onImagesCached();

        void onImagesFailedToCache(NativeErrorCode errorCode);
    }
}
