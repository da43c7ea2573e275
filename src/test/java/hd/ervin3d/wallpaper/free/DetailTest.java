/*
 * Runs the wallpaper detail flow under Robolectric, and each test starts from the main screen. A
 * wallpaper is tapped in the list, the detail activity is built from the intent the main screen
 * started, and the test waits until the presenter reports the wallpaper ready. WallpaperManager is
 * shadowed so that applied bitmaps land in a map keyed by target flag, which lets tests compare
 * the lock and home images. Because the choreographer is paused after setup, layout and animations
 * move only when idle advances the main looper clock, and waitFor pairs short sleeps with those
 * idles for work that finishes off the main thread.
 */
package hd.ervin3d.wallpaper.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import hd.ervin3d.wallpaper.Ervin3d13;
import hd.ervin3d.wallpaper.NumberProgressBar;
import hd.ervin3d.wallpaper.WallpaperDetailActivity;
import hd.ervin3d.wallpapers.MainActivity;
import hd.ervin3d.wallpapers.live.quality.free.R;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = DetailTest.Wallpapers.class)
public class DetailTest {
    /** Robolectric's own WallpaperManager shadow names an API 36 class that SDK 35 lacks. */
    @Implements(WallpaperManager.class)
    public static class Wallpapers {
        /**
         * Static so that the shadow and the test read the same map, and start clears it so that
         * bitmaps from one test never satisfy another test's wait; keyed by the which flag, a
         * second apply to the same target replaces the first bitmap.
         */
        static final Map<Integer, Bitmap> SET = new HashMap<>();

        @Implementation
        protected int setBitmap(Bitmap bitmap, Rect visibleCrop, boolean allowBackup, int which) {
            SET.put(which, bitmap);
            return 1;
        }
    }

    /**
     * Both storage permissions; the permission test checks that the request has exactly this many
     * entries and then denies each of them.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private HostApp app;
    private MainActivity main;
    /**
     * The for-result request from the last open; the rate tests answer this same request to play a
     * return, and the unlock test reads its position extra.
     */
    private ShadowActivity.IntentForResult started;
    /**
     * Kept beside the activity so that a test can pause and resume the detail screen.
     */
    private ActivityController<WallpaperDetailActivity> detailController;
    private WallpaperDetailActivity detail;

    @Before
    public void start() {
        Wallpapers.SET.clear();
        app = HostApp.getInstance();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main screen is idled before the pause so its first layout can finish; after the
        // pause, every frame needs idle or waitFor to move the clock.
        idle();
        // the preview's float loop never ends: frames run only as the clock moves
        ShadowChoreographer.setPaused(true);
    }

    /** A frame's time: with the choreographer paused, layout waits for the clock. */
    private static void idle() {
        // Advancing 20 ms runs the main looper tasks due in that span, and with the choreographer
        // paused that is also what lets one frame through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Glide and the permission re-check work on their own threads and answer on the main looper. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 2000 rounds of a 10 ms sleep plus a 20 ms idle, which is about 20 s of wall time
        // and 40 s of looper time.
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        // Checked once more after the loop so that a timeout fails here, at the condition itself.
        assertTrue(done.getAsBoolean());
    }

    /** Taps the wallpaper in the main screen's list and starts the detail screen it asks for. */
    private void open(long id) throws InterruptedException {
        WallpaperListFragment list = ((MainWallpaperFragment) main.view).wallpaperListPage;
        int position = 0;
        // The search has no bound, so the id must be in the list.
        while (list.adapter.getItem(position).getId() != id) {
            position++;
        }
        // Scrolling and then idling once gives the recycler view a frame to lay out the row, so
        // that a holder exists at that position before the click.
        list.recyclerView.scrollToPosition(position);
        idle();
        list.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The click starts the detail screen for a result, and the request is kept so that
        // backFromDetail can answer it.
        started = shadowOf(main).getNextStartedActivityForResult();
        detailController = Robolectric.buildActivity(WallpaperDetailActivity.class, started.intent).setup();
        detail = detailController.get();
        // An open counts as done only once the presenter reports the wallpaper ready, which can
        // take Glide work on other threads.
        waitFor(() -> detail.presenter.isWallpaperReady());
    }

    private int visibility(int id) {
        return detail.findViewById(id).getVisibility();
    }

    private Bitmap wallpaper(int which) {
        return Wallpapers.SET.get(which);
    }

    /** Job 6: a free wallpaper with distinct lock and home images opens, shows its files and applies both. */
    @Test
    public void freeWallpaperOpensShowsItsFilesAndAppliesLockAndHome() throws Exception {
        open(10010L);
        // A finished download leaves the progress bar hidden but at 100, shows the apply button,
        // and keeps gc hidden for a free wallpaper.
        assertEquals(View.GONE, visibility(R.id.ln));
        assertEquals(100, ((NumberProgressBar) detail.findViewById(R.id.ln)).getProgress());
        assertEquals(View.VISIBLE, visibility(R.id.pg));
        assertEquals(View.GONE, visibility(R.id.gc));
        // The preview image loads separately, so the test waits for its drawable too.
        waitFor(() -> ((ImageView) detail.findViewById(R.id.f0)).getDrawable() != null);

        detail.findViewById(R.id.pg).performClick();
        // Apply shows gb and puts the wallpaper first in the applied history at once, before the
        // two bitmaps have arrived, which is why the next line waits.
        assertEquals(View.VISIBLE, visibility(R.id.gb));
        assertEquals(10010L, app.getDataCenter().getAppliedHistory().getRecent().get(0).getId());
        waitFor(() -> wallpaper(WallpaperManager.FLAG_LOCK) != null && wallpaper(WallpaperManager.FLAG_SYSTEM) != null);
        // Distinct bitmaps under FLAG_LOCK and FLAG_SYSTEM show that the lock and home files were
        // applied separately, not one image twice.
        assertFalse(wallpaper(WallpaperManager.FLAG_LOCK).sameAs(wallpaper(WallpaperManager.FLAG_SYSTEM)));

        // the step view ends in the "ok" animation; the button then shows the wallpaper applied
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two seconds of looper time let the step animation finish before the button's text and
        // enabled state are read.
        assertEquals(View.GONE, visibility(R.id.gx));
        assertEquals(app.getString(R.string.ex), ((TextView) detail.findViewById(R.id.q0)).getText().toString());
        assertEquals(app.getString(R.string.c0), ((TextView) detail.findViewById(R.id.pg)).getText().toString());
        assertFalse(detail.findViewById(R.id.pg).isEnabled());

        // the float loop stops while the screen is paused and runs again on resume
        WallpaperPreviewView view = (WallpaperPreviewView) detail.view;
        // The loop animator follows the activity lifecycle: pausing the controller stops it and
        // resuming starts it again.
        assertTrue(view.loopAnimator.isStarted());
        detailController.pause();
        assertFalse(view.loopAnimator.isStarted());
        detailController.resume();
        assertTrue(view.loopAnimator.isStarted());
    }

    /** Pro and sub wallpapers stay locked; a gift unlocks the entries up to the gift index, no paid one. */
    @Test
    public void lockedTypesShowTheirButtons() throws Exception {
        // 10003 opens with g3 shown, f_ invisible rather than gone, and no apply button.
        open(10003L);
        assertEquals(View.VISIBLE, visibility(R.id.g3));
        assertEquals(View.INVISIBLE, visibility(R.id.f_));
        assertEquals(View.GONE, visibility(R.id.pg));
        open(10005L);
        assertEquals(View.VISIBLE, visibility(R.id.gc));
        assertEquals(View.VISIBLE, visibility(R.id.f_));
        assertEquals(View.GONE, visibility(R.id.pg));
        // The gc click starts Ervin3d14 and also finishes the detail screen.
        detail.findViewById(R.id.gc).performClick();
        assertEquals("hd.ervin3d.wallpaper.Ervin3d14", shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertTrue(detail.isFinishing());
        // 10007 opens with apply visible and is unlocked in the store as well, while 10008 shows
        // neither apply nor g3.
        open(10007L);
        assertEquals(View.VISIBLE, visibility(R.id.pg));
        assertFalse(app.getDataCenter().getWallpaperStore().findById(10007L).isLock());
        open(10008L);
        assertEquals(View.VISIBLE, visibility(R.id.f_));
        assertEquals(View.GONE, visibility(R.id.pg));
        assertEquals(View.GONE, visibility(R.id.g3));
        // Reopening 10003 at the end checks that the earlier opens unlocked nothing for it.
        open(10003L);
        assertEquals(View.VISIBLE, visibility(R.id.g3));
        assertEquals(View.GONE, visibility(R.id.pg));
    }

    /** Jobs 3, 10, 11: each tap on the web row counts a play and opens the game page; five unlock pro. */
    @Test
    public void webRowOpensTheGameAndFivePlaysUnlockPro() throws Exception {
        Intent game = null;
        for (int play = 0; play < 5; play++) {
            ((MainWallpaperFragment) main.view).wallpaperListPage.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
            game = shadowOf(main).getNextStartedActivity();
            assertEquals("web_game", game.getStringExtra("place_id"));
        }
        // Only the last intent is built into a WebViewActivity, to check the URL it loads.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, game).setup().get();
        assertEquals("https://example.com/game", shadowOf(page.webView).getLastLoadedUrl());
        assertTrue(TrialManager.isTrialActive());
        // With the trial active after five plays, 10003 opens with its apply button visible,
        // unlike in the locked-types test.
        open(10003L);
        assertEquals(View.VISIBLE, visibility(R.id.pg));
    }

    /** No rewarded ad fills: the unlock button warns and works again; only a paid-out ad unlocks. */
    @Test
    public void unlockByRewardedAd() throws Exception {
        open(10004L);
        TextView unlock = detail.findViewById(R.id.q4);
        // The button is disabled while the ad is requested and enabled again once no ad fills; the
        // c8 toast and lm staying invisible mark that failure, and the wallpaper stays locked.
        unlock.performClick();
        assertFalse(unlock.isEnabled());
        waitFor(() -> unlock.isEnabled());
        assertEquals(app.getString(R.string.c8), ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, visibility(R.id.lm));
        assertTrue(app.getDataCenter().getWallpaperStore().findById(10004L).isLock());

        ((UnlockAdHandler) AdPlacement.UNLOCK_WALLPAPER.getHandler()).onAdRewarded();
        idle();
        assertFalse(app.getDataCenter().getWallpaperStore().findById(10004L).isLock());
        assertTrue(app.getUnlockRecords().contains(10004L));
        assertTrue(app.getDataCenter().getWallpaperStore().getUnlockedSets().get(0).contains(started.intent.getIntExtra("EXTRA_KEY_POSITION", -1)));
        assertEquals(View.VISIBLE, visibility(R.id.pg));
        assertEquals(View.GONE, visibility(R.id.g3));
    }

    private void applyBelowApi24() {
        // SDK_INT is written through reflection so that the apply click takes its pre-24 path; the
        // finally block puts back 35 even if the click throws.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 23);
        try {
            detail.findViewById(R.id.pg).performClick();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }

    /** Job 19: below API 24 apply saves to the gallery once storage is granted; refused, it only tells. */
    @Test
    public void storagePermissionDeniedThenGranted() throws Exception {
        open(10001L);
        // With the rationale flag set, apply shows a dialog naming storage first instead of
        // requesting at once.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE[0], true);
        applyBelowApi24();
        AlertDialog rationale = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(rationale).getMessage().toString().contains(app.getString(R.string.permission_name_storage)));
        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ShadowActivity.PermissionsRequest request = shadowOf(detail).getLastRequestedPermission();
        assertEquals(STORAGE.length, request.requestedPermissions.length);
        // The result is fed by hand because Robolectric records the request without answering it;
        // the code and names come from that recorded request.
        detail.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // Both permissions denied ends in the de toast, and gb stays gone.
        waitFor(() -> app.getString(R.string.de).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, visibility(R.id.gb));

        // cancelling the rationale still reads what is granted: now all is, so the files are saved
        applyBelowApi24();
        // Granting before the negative click means the re-check after cancelling finds everything
        // granted, so the files are saved, the df toast shows, and gb becomes visible.
        shadowOf(app).grantPermissions(STORAGE);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        waitFor(() -> app.getString(R.string.df).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, visibility(R.id.gb));
    }

    private RateDialogFragment backFromDetail() {
        // Answering the kept request with RESULT_CANCELED is what the main screen sees when the
        // user backs out of the detail screen; a null return means no rate dialog was shown.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        idle();
        return (RateDialogFragment) main.getSupportFragmentManager().findFragmentByTag("RateFragment");
    }

    private void rate(RateDialogFragment dialog, int stars) {
        // Views for one to five stars in order, so rating n clicks ids[n - 1]; for example,
        // rate(dialog, 2) clicks fl, and rating 0 clicks no star before submitting.
        int[] ids = {R.id.fk, R.id.fl, R.id.fm, R.id.fn, R.id.fo};
        if (stars > 0) {
            dialog.getView().findViewById(ids[stars - 1]).performClick();
        }
        dialog.getView().findViewById(R.id.pv).performClick();
        idle();
    }

    /** A fresh rate dialog on the main screen, rated and submitted. */
    private RateDialogFragment showAndRate(String tag, int stars) {
        // A new instance each time under its own tag, because the dialog from the first rating has
        // been dismissed by then.
        RateDialogFragment dialog = new RateDialogFragment();
        dialog.show(main.getSupportFragmentManager(), tag);
        idle();
        rate(dialog, stars);
        return dialog;
    }

    /** Job 7: back from the detail screen the rate dialog shows once a wallpaper was applied. */
    @Test
    public void rateDialogAfterApplyingAndEachStarCount() throws Exception {
        open(10002L);
        // Before any apply, going back shows no dialog; after an apply from the same detail screen
        // it does.
        assertNull(backFromDetail());
        detail.findViewById(R.id.pg).performClick();
        RateDialogFragment dialog = backFromDetail();
        assertEquals(app.getString(2131558570), ((TextView) dialog.getView().findViewById(R.id.m4)).getText().toString());

        // Submitting with no stars only shows a toast and keeps the dialog; two stars marks the
        // app as rated, dismisses the dialog, and starts a SENDTO mail intent with the c4 subject.
        rate(dialog, 0);
        assertEquals("Rate us first, thank you !", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isAdded());
        rate(dialog, 2);
        assertTrue(new RatePrefs().isRated());
        assertFalse(dialog.isAdded());
        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(app.getString(R.string.c4), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // once answered it does not show again
        assertNull(backFromDetail());
        // with no mail app the low rating only tells so
        shadowOf(app).checkActivities(true);
        showAndRate("noMail", 1);
        assertEquals("No mail app is installed. Please install one.", ShadowToast.getTextOfLatestToast());
        shadowOf(app).checkActivities(false);

        // Five stars without the store package shows a toast instead of opening the store; once
        // com.android.vending is installed, four stars keeps rating 4 and starts a market intent
        // aimed at that package.
        showAndRate("high", 5);
        assertEquals("Latest Google Play is not installed. Please install one.", ShadowToast.getTextOfLatestToast());
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(app.getPackageManager()).installPackage(store);
        assertEquals(4, showAndRate("four", 4).rating);
        Intent market = shadowOf(main).getNextStartedActivity();
        assertEquals("com.android.vending", market.getPackage());
        assertEquals("http://market.android.com/details?id=" + app.getPackageName(), market.getDataString());
    }

    /** Job 8: the downloaded notification carries the preview; its tap opens the detail screen. */
    @Test
    public void downloadedNotificationOpensTheDetailScreen() throws Exception {
        NotificationManager manager = (NotificationManager) app.getSystemService("notification");
        // Nothing is posted for 10010, a notification with no picture is posted at once for 1, and
        // for 10001 the test waits until the same notification carries a picture.
        NotificationHelper.showDownloadedNotification(app, 10010L);
        idle();
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
        NotificationHelper.showDownloadedNotification(app, 1L);
        assertNull(shadowOf(manager).getNotification(9667).extras.get(NotificationCompat.EXTRA_PICTURE));
        NotificationHelper.showDownloadedNotification(app, 10001L);
        waitFor(() -> shadowOf(manager).getNotification(9667).extras.get(NotificationCompat.EXTRA_PICTURE) != null);
        Notification posted = shadowOf(manager).getNotification(9667);
        assertEquals(app.getString(R.string.cn), posted.extras.getString(NotificationCompat.EXTRA_TITLE));

        // The content intent targets Ervin3d13, and the screen built from it loads wallpaper
        // 10001; clicking its f_ finishes the screen and starts MainActivity.
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(Ervin3d13.class.getName(), tap.getComponent().getClassName());
        Ervin3d13 screen = Robolectric.buildActivity(Ervin3d13.class, tap).setup().get();
        assertEquals(10001L, ((WallpaperPresenter) screen.presenter).getWallpaper().getId());
        screen.findViewById(R.id.f_).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // The rate reminder is read under a different notification id than the download one on the
        // same manager.
        NotificationHelper.showRateReminder(app);
        assertEquals(app.getString(R.string.cs), shadowOf(manager).getNotification(9666).extras.getString(NotificationCompat.EXTRA_TITLE));
    }
}
