package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdListener: own code written from its callers, not the maker's.
 * No ad network is reached; the events a subclass overrides do nothing here.
 */
public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }
}
