package com.mopub.common;

/**
 * Stand-in for MoPub's VisibleForTesting marker: own code written from its callers, not the maker's.
 */
public @interface VisibleForTesting {
}
