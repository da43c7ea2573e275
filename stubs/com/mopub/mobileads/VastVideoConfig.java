package com.mopub.mobileads;

/**
 * Stand-in for MoPub's VastVideoConfig: own code written from its callers, not the maker's. The
 * stand-in VastManager never prepares one.
 */
public class VastVideoConfig {
}
