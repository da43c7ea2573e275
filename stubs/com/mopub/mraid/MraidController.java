package com.mopub.mraid;

import com.mopub.common.ExternalViewabilitySessionManager;
import com.mopub.mobileads.BaseWebView;

/**
 * Stand-in for MoPub's MraidController: own code written from its callers, not the maker's. It shows
 * no ad, so a preloaded view is not kept.
 */
public class MraidController {
    public interface MraidWebViewCacheListener {
        void onReady(MraidBridge.MraidWebView webView, ExternalViewabilitySessionManager viewabilityManager);
    }

    public void onPreloadFinished(BaseWebView webView) {
    }
}
