package com.mopub.mobileads;

import android.content.Context;

/**
 * Stand-in for MoPub's VastManager: own code written from its callers, not the maker's. It fetches
 * no video, so every preparation ends with no configuration.
 */
public class VastManager {
    public interface VastManagerListener {
        void onVastVideoConfigurationPrepared(VastVideoConfig vastVideoConfig);
    }

    public void prepareVastVideoConfiguration(String vastXml, VastManagerListener listener,
                                              String dspCreativeId, Context context) {
        listener.onVastVideoConfigurationPrepared(null);
    }
}
