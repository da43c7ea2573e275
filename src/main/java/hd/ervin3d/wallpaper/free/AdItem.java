package hd.ervin3d.wallpaper.free;

import android.content.Context;
import android.view.View;

/**
 * A loaded native ad as the app keeps it; BaseNativeAd is one.
 */
public interface AdItem {
    View createAdView(Context context);

    void destroy() throws NativeAdException;
}
