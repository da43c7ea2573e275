package com.mopub.mobileads;

/**
 * Stand-in for MoPub's MoPubErrorCode: own code written from its callers, not the maker's.
 */
public enum MoPubErrorCode {
    VIDEO_CACHE_ERROR(1),
    MRAID_LOAD_ERROR(2);

    private final int intCode;

    MoPubErrorCode(int intCode) {
        this.intCode = intCode;
    }

    public int getIntCode() {
        return intCode;
    }
}
