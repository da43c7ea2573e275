package com.mopub.nativeads;

/**
 * Stand-in for MoPub's NativeErrorCode: own code written from its callers, not the maker's.
 */
public enum NativeErrorCode {
    IMAGE_DOWNLOAD_FAILURE(1),
    INVALID_RESPONSE(2);

    private final int intCode;

    NativeErrorCode(int intCode) {
        this.intCode = intCode;
    }

    public int getIntCode() {
        return intCode;
    }
}
