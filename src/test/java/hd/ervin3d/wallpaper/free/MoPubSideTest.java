/*
 * Checks small MoPub-side glue classes by recording every callback into one list, heard, and
 * asserting on its order and contents. Each test wires one class to hand-built MoPub objects. The
 * cases are load tasks reporting to an AdLoader listener, a banner ready listener, an interstitial
 * web view client, and an image listener driving VAST preparation. The last case is the ad view
 * renderer reusing or replacing views.
 */
package hd.ervin3d.wallpaper.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.mopub.mobileads.BaseWebView;
import com.mopub.mobileads.CustomEventInterstitial;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.VastManager;
import com.mopub.mraid.MraidBanner;
import com.mopub.mraid.MraidBridge;
import com.mopub.mraid.MraidController;
import com.mopub.nativeads.MoPubCustomEventVideoNative.MoPubVideoNativeAd;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.network.AdLoader;
import com.mopub.network.AdResponse;
import com.mopub.network.MoPubNetworkError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The MoPub-side classes doing their work on the MoPub stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MoPubSideTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Shared by the callbacks in each test; JUnit makes a new instance for each test, so the list
     * always starts empty.
     */
    private final List<Object> heard = new ArrayList<>();

    @Test
    public void loadTasksDeliverToTheLoadersListener() {
        AdLoader loader = new AdLoader(new AdLoader.Listener() {
            public void onSuccess(AdResponse response) { heard.add(response); }
            public void onErrorResponse(MoPubNetworkError error) { heard.add(error.reason); }
        });
        AdResponse response = new AdResponse();
        // Both tasks run synchronously on this thread, so heard holds the success and then the
        // failure reason, in call order.
        new AdLoadCompleteTask(loader, response).run();
        new AdLoadFailureRunnable(loader).run();
        assertEquals(2, heard.size());
        assertSame(response, heard.get(0));
        // The failure runnable is given only the loader, and the reason the listener receives is
        // UNSPECIFIED.
        assertEquals(MoPubNetworkError.Reason.UNSPECIFIED, heard.get(1));
    }

    @Test
    public void readyBannerGetsAViewabilitySessionOnlyInAnActivity() {
        MraidBanner inActivity = new MraidBanner();
        MraidBridge.MraidWebView webView = new MraidBridge.MraidWebView(context);
        // With an Activity as context the listener gives the banner a viewability manager; with
        // the application context it leaves that null, and JavaScript is enabled in both cases.
        new MraidBannerReadyListener(inActivity, Robolectric.setupActivity(Activity.class)).onReady(webView, null);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertNotNull(MraidBanner.getViewabilityManager(inActivity));

        MraidBanner inApp = new MraidBanner();
        webView = new MraidBridge.MraidWebView(context);
        new MraidBannerReadyListener(inApp, context).onReady(webView, null);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertNull(MraidBanner.getViewabilityManager(inApp));
    }

    @Test
    public void interstitialPageEventsBecomeLoadedOrFailed() {
        CustomEventInterstitial.CustomEventInterstitialListener listener =
                new CustomEventInterstitial.CustomEventInterstitialListener() {
                    public void onInterstitialLoaded() { heard.add("loaded"); }
                    public void onInterstitialFailed(MoPubErrorCode errorCode) { heard.add(errorCode); }
                };
        MraidController controller = new MraidController() {
            @Override
            public void onPreloadFinished(BaseWebView webView) { heard.add(webView); }
        };
        BaseWebView adView = new BaseWebView(context);
        // The client is built with the listener, the controller and the ad view it watches.
        InterstitialWebViewClient client = new InterstitialWebViewClient(listener, controller, adView);

        // Four events give four entries: page finished reports loaded and then preloads the ad
        // view through the controller. Both URLs return true, but only failLoad reports
        // MRAID_LOAD_ERROR, and the received error reports it again.
        client.onPageFinished(adView, "about:blank");
        assertTrue(client.shouldOverrideUrlLoading(adView, "https://example.com/"));
        assertTrue(client.shouldOverrideUrlLoading(adView, "mopub://failLoad"));
        client.onReceivedError(adView, -2, "host lookup", "about:blank");
        assertEquals(4, heard.size());
        assertEquals("loaded", heard.get(0));
        assertSame(adView, heard.get(1));
        assertEquals(MoPubErrorCode.MRAID_LOAD_ERROR, heard.get(2));
        assertEquals(MoPubErrorCode.MRAID_LOAD_ERROR, heard.get(3));
    }

    @Test
    public void cachedImagesStartVastPreparationAndFailuresReachTheListener() {
        // The override records the XML and context before delegating, showing that onImagesCached
        // starts preparation with the ad's own values.
        VastManager vastManager = new VastManager() {
            @Override
            public void prepareVastVideoConfiguration(String vastXml, VastManagerListener listener,
                                                      String dspCreativeId, Context ctx) {
                heard.add(vastXml);
                heard.add(ctx);
                super.prepareVastVideoConfiguration(vastXml, listener, dspCreativeId, ctx);
            }
        };
        // heard::add serves as the ad's listener, so the ad's failure codes land in the same list
        // after the two VAST entries.
        MoPubVideoNativeAd ad = new MoPubVideoNativeAd(context, "<VAST/>", vastManager, heard::add);
        VideoAdImageListener imageListener = new VideoAdImageListener(ad);

        imageListener.onImagesCached();
        imageListener.onImagesFailedToCache(NativeErrorCode.IMAGE_DOWNLOAD_FAILURE);
        // the stand-in prepares no video, so the ad fails after preparation
        assertEquals(4, heard.size());
        assertEquals("<VAST/>", heard.get(0));
        assertSame(context, heard.get(1));
        assertEquals(NativeErrorCode.INVALID_RESPONSE, heard.get(2));
        // The code passed to onImagesFailedToCache reaches the listener unchanged.
        assertEquals(NativeErrorCode.IMAGE_DOWNLOAD_FAILURE, heard.get(3));
    }

    @Test
    public void rendererReusesAdViewsAndHidesMissingAds() {
        FrameLayout parent = new FrameLayout(context);
        NativeAd first = new NativeAd();
        NativeAd second = new NativeAd();

        // With no view to recycle, the renderer makes a new view tagged AD and maps it to its ad
        // in adViewMap.
        View adView = AdViewRenderer.getAdView(null, parent, context, first);
        assertEquals(AdViewRenderer.ViewTag.AD, adView.getTag());
        assertSame(first, AdViewRenderer.adViewMap.get(adView));
        // a recycled ad view is refilled with the next ad
        assertSame(adView, AdViewRenderer.getAdView(adView, parent, context, second));
        assertSame(second, AdViewRenderer.adViewMap.get(adView));

        // A null ad turns even a recycled AD view into a different, gone view tagged EMPTY, and an
        // EMPTY view passed back is reused as it is.
        View empty = AdViewRenderer.getAdView(adView, parent, context, null);
        assertEquals(AdViewRenderer.ViewTag.EMPTY, empty.getTag());
        assertEquals(View.GONE, empty.getVisibility());
        assertSame(empty, AdViewRenderer.getAdView(empty, parent, context, null));
        assertFalse(empty == adView);
    }
}
