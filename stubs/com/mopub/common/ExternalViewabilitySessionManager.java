package com.mopub.common;

import android.content.Context;
import android.webkit.WebView;

/**
 * Stand-in for MoPub's ExternalViewabilitySessionManager: own code written from its callers, not
 * the maker's. No viewability vendor is started, so a display session measures nothing.
 */
public class ExternalViewabilitySessionManager {
    public ExternalViewabilitySessionManager(Context context) {
    }

    public void createDisplaySession(Context context, WebView webView, boolean isDeferred) {
    }
}
