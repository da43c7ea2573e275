/*
 * Robolectric tests of the ad flow through the shared HostApp. A list placement is expected to end
 * up filled by its FB_NATIVE source and to drop its view on release. A reward placement failing
 * everywhere must post a failure message, and must schedule a retry only once it is visible. An
 * interstitial must announce its load under the splash tag, and one requested before loading must
 * open SplashAdActivity, which shows and closes it. Premium users get no ads at all.
 */
package hd.ervin3d.wallpaper.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import hd.ervin3d.wallpapers.SplashAdActivity;
import hd.ervin3d.wallpapers.live.quality.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job 17: placements load through the ad stand-in, fail over, retry, announce and show. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final HostApp app = HostApp.getInstance();

    private static void idle() {
        // Runs every task due on the main looper; tests call this after any step whose effects are
        // posted there.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listPlacementFailsOverToTheStandInAndFillsTheAdRow() {
        app.getPageManager().showPage(PageType.WALLPAPER_LIST_0);
        idle();
        // The two AdMob sources fail (their SDK is reached by hidden names only); the third fills.
        assertEquals(AdNetworkType.FB_NATIVE, AdPlacement.WALLPAPER_LIST_0.getAd().network);
        // The cast fails the test if the placement's view is not a NativeAdCard.
        NativeAdCard card = (NativeAdCard) AdPlacement.WALLPAPER_LIST_0.getAd().getView();
        assertEquals(app.getString(R.string.ad_house_title), ((TextView) card.findViewById(R.id.ad_title)).getText().toString());

        // Releasing the cached entry must also drop its view, so getAdView has nothing left to
        // return.
        app.getAdManager().getAdCache().get(AdPlacement.WALLPAPER_LIST_0).release();
        assertNull(app.getAdManager().getAdView(AdPlacement.WALLPAPER_LIST_0));
    }

    @Test
    public void allFailedIsReportedAndRetriedOnlyWhileActive() {
        UnlockAdHandler unlock = (UnlockAdHandler) app.getAdManager().getHandler(AdPlacement.UNLOCK_WALLPAPER);
        unlock.loadAd(false);
        // While the handler is not visible, the failure is only posted on the event bus under the
        // placement's id, and message 1 on the handler's Handler must not be queued.
        assertTrue(app.getEventBus().hasMessages(AdMessages.msg_ad_reward_failed, AdPlacement.UNLOCK_WALLPAPER.getId()));
        assertFalse(AdHost.getHandler(unlock).hasMessages(1));

        unlock.setVisible(true);
        unlock.loadAd(false);
        // Once visible, the same failure must queue message 1, and the ad must still count as not
        // loaded.
        assertTrue(AdHost.getHandler(unlock).hasMessages(1));
        assertFalse(unlock.isAdLoaded());
    }

    @Test
    public void interstitialLoadedMessageCarriesThePlacementId() {
        AdPlacement.SPLASH.getHandler().loadAd();
        // Runs the queued tasks one by one until the bus holds the message (it is consumed once run).
        for (int i = 0; i < 20 && !app.getEventBus().hasMessages(AdMessages.msg_ad_interstitial_loaded, PageType.SPLASH.getTag()); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(app.getEventBus().hasMessages(AdMessages.msg_ad_interstitial_loaded, PageType.SPLASH.getTag()));
        // Loading alone must not start any activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void interstitialAskedForBeforeItLoadedShowsOnceLoaded() {
        InterstitialAdHandler splash = (InterstitialAdHandler) AdPlacement.SPLASH.getHandler();
        // The show is requested before any load; the started intent then proves it was kept and
        // acted on once the ad loaded.
        Robolectric.buildActivity(PresenterProvider.class).setup().get().showInterstitial();
        idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashAdActivity.class.getName(), started.getComponent().getClassName());
        // No loaded message should be left waiting, since the show path used it.
        assertFalse(app.getEventBus().hasMessages(AdMessages.msg_ad_interstitial_loaded));

        ActivityController<SplashAdActivity> screen = Robolectric.buildActivity(SplashAdActivity.class, started).setup();
        ViewGroup container = screen.get().findViewById(R.id.ad_container);
        // The activity must put the placement's own ad view first in its container.
        assertEquals(AdPlacement.SPLASH.getAd().getView(), container.getChildAt(0));
        screen.get().findViewById(R.id.ad_close).performClick();
        assertTrue(screen.get().isFinishing());
        screen.destroy();
        // Closing used the ad up; the flag is back, so the next load is only announced.
        assertFalse(splash.isAdLoaded());
        assertFalse(splash.isShowOnLoad());
    }

    @Test
    public void premiumUsersGetNoAds() {
        // Premium is set before the page opens and before the splash show, so neither should load
        // or start anything.
        app.getSettings().setPremium(true);
        app.getPageManager().showPage(PageType.WALLPAPER_LIST_1);
        AdPlacement.SPLASH.getHandler().showAd();
        idle();
        assertFalse(AdPlacement.WALLPAPER_LIST_1.getHandler().isAdLoaded());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
