/*
 * Exercises the main screen end to end. MainActivity hosts a MainWallpaperFragment with wallpaper,
 * live and favorites list pages. Tests drive purchases, app-wide messages, drawer clicks, list
 * taps and presenter events, then check which activity or dialog opens and what each list holds.
 * Each test starts from start(), which pauses the choreographer and advances the main looper in
 * frame-sized steps so that late ads get bound. Results are read through Robolectric shadows:
 * started intents and their request codes, the event bus's receivers, and fragments found by tag.
 */
package hd.ervin3d.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import hd.ervin3d.wallpaper.Ervin3d1;
import hd.ervin3d.wallpaper.Ervin3d14;
import hd.ervin3d.wallpaper.Ervin3d15;
import hd.ervin3d.wallpaper.Ervin3d18;
import hd.ervin3d.wallpaper.Ervin3d5;
import hd.ervin3d.wallpaper.Ervin3d7;
import hd.ervin3d.wallpaper.ItemWebBean;
import hd.ervin3d.wallpaper.WallpaperDetailActivity;
import hd.ervin3d.wallpaper.free.AdPlacement;
import hd.ervin3d.wallpaper.free.BaseFragment;
import hd.ervin3d.wallpaper.free.BillingConnection;
import hd.ervin3d.wallpaper.free.DefaultEventHandler;
import hd.ervin3d.wallpaper.free.HostApp;
import hd.ervin3d.wallpaper.free.MainPresenter;
import hd.ervin3d.wallpaper.free.MainWallpaperFragment;
import hd.ervin3d.wallpaper.free.PageType;
import hd.ervin3d.wallpaper.free.TrialManager;
import hd.ervin3d.wallpaper.free.WallpaperItem;
import hd.ervin3d.wallpapers.live.quality.free.R;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Kept so a test can drive pause, stop and destroy on the same activity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private MainWallpaperFragment page;
    /**
     * The application singleton that owns the billing connection, the message sender and the event
     * bus used by the tests.
     */
    private HostApp app;

    /**
     * Frames run only as the clock is moved on, so the favorites' endless float loop cannot keep
     * the looper busy. The lists' house ads arrive after the lists are drawn, and each redraw
     * waits for a frame, so the start runs frame by frame until they are drawn.
     */
    @Before
    public void start() {
        // Must come before the activity is built, so frames are clock-driven from the very first
        // layout.
        ShadowChoreographer.setPaused(true);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // main.view is the hosted page; the cast gives access to its three list pages.
        page = (MainWallpaperFragment) main.view;
        app = HostApp.getInstance();
        settle();
    }

    private static void idle() {
        // Advances one second in a single step, enough for posted messages, unlike settle's
        // frame-sized steps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void settle() {
        // 60 steps of 16 ms, about 0.96 s, so work posted during one frame runs in a later step.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    private void assertOpened(Class<?> screen, int requestCode) {
        // Robolectric hands out started-for-result intents in order, so each call checks the next
        // one started.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        assertEquals(requestCode, started.requestCode);
    }

    /** Job 9: the redraw after premium (event 9) lists the favorites alone. */
    @Test
    public void premiumRedrawListsOnlyTheFavorites() {
        BillingConnection billing = app.getBilling();
        // The purchase is recorded on the billing service and then queried, so premium reaches the
        // app through queryPurchases.
        BillingConnection.getService(billing).recordPurchase("premium");
        billing.queryPurchases();
        idle();
        // One item is left, wallpaper 10002, while at start the favorites list shows an ad row
        // before it.
        assertEquals(1, page.favoritesPage.adapter.getItemCount());
        assertEquals(10002L, page.favoritesPage.adapter.getItem(0).getId());
    }

    /** Jobs 3 and 5: a list shown empty after wallpapers shows the empty view alone. */
    @Test
    public void emptyListsShowTheEmptyView() {
        page.wallpaperListPage.showWallpapers(new ArrayList<>(), false);
        page.favoritesPage.showWallpapers(new ArrayList<>(), false);
        // A count of 1 on each list is the empty-view row alone, not a wallpaper.
        assertEquals(1, page.wallpaperListPage.adapter.getItemCount());
        assertEquals(1, page.favoritesPage.adapter.getItemCount());
    }

    private static void assertShowsAd(BaseFragment<?> list, int position, AdPlacement placement) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so these
        // rows must already be drawn.
        View row = list.recyclerView.findViewHolderForAdapterPosition(position).itemView;
        // assertSame against the ad view's parent shows the ad view was placed inside that row,
        // not merely loaded.
        assertSame(row, placement.getAd().getView().getParent());
    }

    /**
     * Jobs 3, 5 and 17: each ad row shows its house ad, which arrives after the lists are drawn;
     * so does a new ad loaded later, and its redraw (event 5) keeps the web row.
     */
    @Test
    public void adRowsShowTheirAdsWhenTheyArrive() {
        assertShowsAd(page.favoritesPage, 0, AdPlacement.WALLPAPER_LIST_0);
        assertShowsAd(page.wallpaperListPage, 2, AdPlacement.WALLPAPER_LIST_2);
        // The released ad is loaded again, so a new ad arrives after the list is drawn; settle
        // then gives its redraw frames to run.
        AdPlacement.WALLPAPER_LIST_2.getAd().release();
        PageType.WALLPAPER_LIST_2.getHandler().loadAd();
        settle();
        // Row 0 is still the web row after the redraw caused by the new ad.
        assertTrue(page.wallpaperListPage.adapter.getItem(0) instanceof ItemWebBean);
        assertShowsAd(page.wallpaperListPage, 2, AdPlacement.WALLPAPER_LIST_2);
    }

    @Test
    public void messagesReachTheScreenUntilItIsDestroyed() {
        // A message with id R.id.hk and no object starts nothing; the same id carrying the splash
        // page's tag opens Ervin3d15.
        app.sendMessage(Message.obtain(null, R.id.hk, null));
        idle();
        assertNull(shadowOf(main).getNextStartedActivity());
        app.sendMessage(Message.obtain(null, R.id.hk, PageType.SPLASH.getTag()));
        idle();
        assertEquals(Ervin3d15.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        MainPresenter presenter = (MainPresenter) main.presenter;
        // The presenter stays on the event bus while the screen lives, and destroy must remove it.
        assertTrue(app.getEventBus().receivers.contains(presenter));
        controller.pause().stop().destroy();
        assertFalse(app.getEventBus().receivers.contains(presenter));
    }

    private Intent clickOpens(int id) {
        // Clicks the view, then takes the next plainly started activity, in start order.
        main.findViewById(id).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /** The drawer slides as it is drawn, which the test does frame by frame. */
    private static void slide(DrawerLayout drawer) {
        for (int frame = 0; frame < 60; frame++) {
            // computeScroll moves the drawer one step; the 16 ms idle lets the next frame's time
            // pass.
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    @Test
    public void eachDrawerEntryOpensItsScreen() {
        DrawerLayout drawer = main.findViewById(R.id.ds);
        main.findViewById(R.id.gs).performClick();
        slide(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // With the drawer open, back closes it instead of finishing the activity.
        main.onBackPressed();
        slide(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(main.isFinishing());

        main.findViewById(R.id.pe).performClick();
        // pe and ga open their screens for a result with request code 1001, while the later
        // entries start plainly.
        assertOpened(Ervin3d1.class, 1001);
        main.findViewById(R.id.ga).performClick();
        assertOpened(Ervin3d18.class, 1001);
        assertEquals(Ervin3d5.class.getName(), clickOpens(R.id.q2).getComponent().getClassName());
        assertEquals(Ervin3d14.class.getName(), clickOpens(R.id.fp).getComponent().getClassName());
        // fp and pt both lead to Ervin3d14.
        assertEquals(Ervin3d14.class.getName(), clickOpens(R.id.pt).getComponent().getClassName());
        assertEquals(Ervin3d7.class.getName(), clickOpens(R.id.fq).getComponent().getClassName());
        // qj is expected to be GONE, so it is not clicked.
        assertEquals(View.GONE, main.findViewById(R.id.qj).getVisibility());
        // pn opens a mail composer: an ACTION_SENDTO intent with a mailto URI.
        Intent mail = clickOpens(R.id.pn);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
    }

    /** A wallpaper item event redraws the lists and offers the trial dialog until a trial play. */
    @Test
    public void tryDialogShowsUntilTheTrialIsUsed() {
        MainPresenter presenter = (MainPresenter) main.presenter;
        // With no trial play yet, a WallpaperItem event for 10001 shows the TryWallpaperFragment
        // dialog and makes the preview page visible.
        presenter.onEvent(new DefaultEventHandler(), new WallpaperItem(10001L), null);
        idle();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("TryWallpaperFragment"));
        assertTrue(PageType.PREVIEW_WALLPAPER.getHandler().isVisible());

        ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("TryWallpaperFragment")).dismiss();
        // Idling after dismiss removes the dialog fragment before the second lookup.
        idle();
        TrialManager.recordPlay();
        // After one recorded play, event 8 reaches the page, and no new dialog is shown.
        page.onEventReceived(8, null);
        idle();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("TryWallpaperFragment"));
    }

    private void assertTapOpensDetail(BaseFragment<?> list, int position, long id, int tabIndex) {
        // The tap must open WallpaperDetailActivity for result 1001. The intent carries the
        // wallpaper id, the page's tab index, the row position and EXTRA_FROM 0.
        list.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(WallpaperDetailActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(1001, started.requestCode);
        assertEquals(id, started.intent.getLongExtra("EXTRA_KEY_WALLPAPER", 0));
        assertEquals(tabIndex, started.intent.getIntExtra("EXTRA_KEY_TAB_INDEX", -1));
        assertEquals(position, started.intent.getIntExtra("EXTRA_KEY_POSITION", -1));
        assertEquals(0, started.intent.getIntExtra("EXTRA_FROM", -1));
    }

    /** Job 3: web and ad rows are not wallpapers; a wallpaper row opens the detail screen. */
    @Test
    public void wallpaperListTapOpensTheDetailScreen() {
        // Row 2 is the ad row (the list begins web, 10001, ad), so tapping it starts nothing; row
        // 1 is wallpaper 10001.
        page.wallpaperListPage.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertNull(shadowOf(main).getNextStartedActivityForResult());
        assertTapOpensDetail(page.wallpaperListPage, 1, 10001L, 0);
    }

    /** Job 4. */
    @Test
    public void liveListTapOpensTheDetailScreen() {
        ((ViewPager) main.findViewById(R.id.qm)).setCurrentItem(1);
        // Idling lets the pager switch and lay out the live page before its row is looked up.
        idle();
        assertTapOpensDetail(page.liveWallpaperPage, 0, 10009L, 1);
    }

    /** Job 5: the hosting activity opens the detail screen; a selection starts the float loop. */
    @Test
    public void favoritesSelectionAnimatesAndTapOpensTheDetailScreen() {
        ((ViewPager) main.findViewById(R.id.qm)).setCurrentItem(2);
        idle();
        // Favorites row 1 is 10002, after the ad in row 0, on tab index 2.
        assertTapOpensDetail(page.favoritesPage, 1, 10002L, 2);
        page.favoritesPage.onSelectionChanged(0);
        // Selecting row 0 starts the float animation, whose endless loop is why start pauses the
        // choreographer.
        assertTrue(page.favoritesPage.animatorSet.isStarted());
    }
}
