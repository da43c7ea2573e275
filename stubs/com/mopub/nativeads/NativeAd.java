package com.mopub.nativeads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for MoPub's NativeAd: own code written from its callers, not the maker's. An ad with no
 * creative: its view is an empty frame, and rendering, preparing and clearing track nothing.
 */
public class NativeAd {
    public boolean isDestroyed() {
        return false;
    }

    public View createAdView(Context context, ViewGroup parent) {
        return new FrameLayout(context);
    }

    public void renderAdView(View view) {
    }

    public void prepare(View view) {
    }

    public void clear(View view) {
    }
}
