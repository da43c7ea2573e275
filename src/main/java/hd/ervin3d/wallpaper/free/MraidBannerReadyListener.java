/*
 * Callback for when an MRAID web view is ready. It turns on JavaScript for that view. Only when
 * the stored context is an Activity does it also attach a new viewability manager to the banner
 * and open a display session on the view.
 */
package hd.ervin3d.wallpaper.free;

import android.app.Activity;
import android.content.Context;

import com.mopub.common.ExternalViewabilitySessionManager;
import com.mopub.mraid.MraidBanner;
import com.mopub.mraid.MraidBridge;
import com.mopub.mraid.MraidController;

public class MraidBannerReadyListener implements MraidController.MraidWebViewCacheListener {
    public final MraidBanner banner;
    public final Context context;

    public MraidBannerReadyListener(MraidBanner mraidBanner, Context context) {
        this.banner = mraidBanner;
        this.context = context;
    }

    @Override
    public void onReady(MraidBridge.MraidWebView mraidWebView, ExternalViewabilitySessionManager externalViewabilitySessionManager) {
        mraidWebView.getSettings().setJavaScriptEnabled(true);
        if (this.context instanceof Activity) {
            // The manager is stored on the banner first, because the next line reads it back from
            // the banner to start the session.
            MraidBanner.setViewabilityManager(this.banner, new ExternalViewabilitySessionManager(this.context));
            MraidBanner.getViewabilityManager(this.banner).createDisplaySession(this.context, mraidWebView, MraidBanner.isImpressionPixelCountEnabled(this.banner));
        }
    }
}
