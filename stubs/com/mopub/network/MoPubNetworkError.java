package com.mopub.network;

/**
 * Stand-in for MoPub's MoPubNetworkError: own code written from its callers, not the maker's.
 */
public class MoPubNetworkError extends Exception {
    public enum Reason {
        UNSPECIFIED
    }

    public final Reason reason;

    public MoPubNetworkError(Reason reason) {
        super(reason.name());
        this.reason = reason;
    }
}
