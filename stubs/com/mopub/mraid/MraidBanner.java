package com.mopub.mraid;

import com.mopub.common.ExternalViewabilitySessionManager;

/**
 * Stand-in for MoPub's MraidBanner: own code written from its callers, not the maker's. Holds the
 * banner's viewability manager and its impression-pixel flag (off: no pixels are served).
 */
public class MraidBanner {
    private ExternalViewabilitySessionManager viewabilityManager;
    private boolean impressionPixelCountEnabled;

    /** Sets the banner's viewability manager. */
    public static void setViewabilityManager(MraidBanner banner, ExternalViewabilitySessionManager manager) {
        banner.viewabilityManager = manager;
    }

    /** The banner's viewability manager. */
    public static ExternalViewabilitySessionManager getViewabilityManager(MraidBanner banner) {
        return banner.viewabilityManager;
    }

    /** Whether impressions are counted by pixel. */
    public static boolean isImpressionPixelCountEnabled(MraidBanner banner) {
        return banner.impressionPixelCountEnabled;
    }
}
