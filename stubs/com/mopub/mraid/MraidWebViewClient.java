package com.mopub.mraid;

import android.webkit.WebViewClient;

/**
 * Stand-in for MoPub's MraidWebViewClient: own code written from its callers, not the maker's. A
 * plain WebViewClient; no MRAID script is served.
 */
public class MraidWebViewClient extends WebViewClient {
}
