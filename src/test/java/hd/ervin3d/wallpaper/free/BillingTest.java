/*
 * Tests premium purchase from MainActivity. A product already recorded as owned must make the app
 * premium, hide three main-screen views and leave the three list placements with no ad. Tapping
 * the upgrade button must open Ervin3d14, which shows the buy-unavailable toast, finishes and
 * leaves the user unpaid.
 */
package hd.ervin3d.wallpaper.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import hd.ervin3d.wallpaper.Ervin3d14;
import hd.ervin3d.wallpapers.MainActivity;
import hd.ervin3d.wallpapers.live.quality.free.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

/** Job 9, from the main screen (its frames run on a moved clock, as in MainScreenTest). */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    private final HostApp app = HostApp.getInstance();

    private MainActivity startMain() {
        // While the choreographer is paused, frame callbacks do not run on their own. Idling the
        // looper for one second then moves the clock so the queued frames and posts run.
        ShadowChoreographer.setPaused(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return main;
    }

    @Test
    public void ownedProductMakesTheMainScreenPremium() {
        // The purchase is recorded before the main screen starts so that the screen's start sees
        // it.
        BillingConnection.getService(app.getBilling()).recordPurchase(app.getString(R.string.premium_product_id));
        MainActivity main = startMain();
        assertTrue(app.isPremium());
        for (int id : new int[]{R.id.fp, R.id.pt, R.id.d2}) {
            assertEquals(View.GONE, main.findViewById(id).getVisibility());
        }
        for (AdPlacement list : new AdPlacement[]{AdPlacement.WALLPAPER_LIST_0, AdPlacement.WALLPAPER_LIST_1, AdPlacement.WALLPAPER_LIST_2}) {
            assertNull(app.getAdManager().getAdCache().get(list).ad);
        }
    }

    @Test
    public void goPremiumAsksForTheBuyIntentAndStaysUnpaid() {
        MainActivity main = startMain();
        main.findViewById(R.id.pt).performClick();
        // The started intent is the one the button fired, and it is used to build the upgrade
        // activity.
        Ervin3d14 upgrade = Robolectric.buildActivity(Ervin3d14.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals(app.getString(R.string.buy_unavailable), ShadowToast.getTextOfLatestToast());
        assertTrue(upgrade.isFinishing());
        assertFalse(app.isPremium());
    }
}
