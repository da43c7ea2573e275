package com.mopub.mobileads;

import android.content.Context;
import android.webkit.WebView;

/**
 * Stand-in for MoPub's BaseWebView: own code written from its callers, not the maker's. A plain
 * WebView.
 */
public class BaseWebView extends WebView {
    public BaseWebView(Context context) {
        super(context);
    }
}
