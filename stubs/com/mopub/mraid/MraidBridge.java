package com.mopub.mraid;

import android.content.Context;

import com.mopub.mobileads.BaseWebView;

/**
 * Stand-in for MoPub's MraidBridge: own code written from its callers, not the maker's. Only its
 * web view type.
 */
public class MraidBridge {
    public static class MraidWebView extends BaseWebView {
        public MraidWebView(Context context) {
            super(context);
        }
    }
}
