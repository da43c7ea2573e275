package hd.ervin3d.wallpaper.free;

import android.webkit.WebView;

import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.BaseWebView;
import com.mopub.mobileads.CustomEventInterstitial;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mraid.MraidController;
import com.mopub.mraid.MraidWebViewClient;

public final class InterstitialWebViewClient extends MraidWebViewClient {
    public final CustomEventInterstitial.CustomEventInterstitialListener interstitialListener;
    public final MraidController mraidController;
    public final BaseWebView adView;

    public InterstitialWebViewClient(
            final CustomEventInterstitial.CustomEventInterstitialListener interstitialListener,
            final MraidController mraidController,
            final BaseWebView adView) {

        this.interstitialListener = interstitialListener;
        this.mraidController = mraidController;
        this.adView = adView;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        MoPubLog.log(MoPubLog.AdLogEvent.LOAD_SUCCESS);
        interstitialListener.onInterstitialLoaded();
        mraidController.onPreloadFinished(adView);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // The parent's error handling runs first, before the listener hears of the failure.
        super.onReceivedError(view, errorCode, description, failingUrl);
        MoPubLog.log(MoPubLog.AdLogEvent.LOAD_FAILED, MoPubErrorCode.VIDEO_CACHE_ERROR.getIntCode(), MoPubErrorCode.VIDEO_CACHE_ERROR);
        interstitialListener.onInterstitialFailed(MoPubErrorCode.MRAID_LOAD_ERROR);
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        // Other URLs are not reported, but they are still blocked: the method returns true for
        // every URL, so the web view never loads any of them itself.
        if ("mopub://failLoad".equals(url)) {
            MoPubLog.log(MoPubLog.AdLogEvent.LOAD_FAILED, MoPubErrorCode.VIDEO_CACHE_ERROR.getIntCode(), MoPubErrorCode.VIDEO_CACHE_ERROR);
            interstitialListener.onInterstitialFailed(MoPubErrorCode.MRAID_LOAD_ERROR);
        }
        return true;
    }
}
