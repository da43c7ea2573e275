/*
 * Drives the main wallpaper screen. It turns bus messages into numbered view events, runs the
 * screen's lifecycle and reacts to billing callbacks. onCreate registers on the event bus, queries
 * purchases and shows the three list pages. release, run from onDestroy, clears the store's lists,
 * hides the pages, clears the image cache and unregisters from the bus. Actions needing consent go
 * through Confirmations.confirm, with a callback that sends the view event afterwards.
 */
package hd.ervin3d.wallpaper.free;

import android.content.Intent;
import android.os.Message;

import hd.ervin3d.wallpapers.ervinsbe;
import hd.ervin3d.wallpapers.live.quality.free.R;

import java.util.ArrayList;
import java.util.List;

public class MainPresenter extends BasePresenter<MainWallpaperFragment> implements BillingListener {
    public MainPresenter(ResultCapableActivity router) {
        super(router);
    }

    @Override
    public void onMessage(Message msg) {
        // Ids not listed below fall to default and are ignored.
        switch (msg.what) {
            case R.id.hj:
                view.onEventReceived(13, null);
                return;

            // Non-premium users confirm against the store's wallpaper list before view event 16 is
            // sent. Premium users get nothing.
            case R.id.ip:
                if (!helper.getSettings().isPremium()) {
                    WallpaperStore store = helper.getComponents().getStore();
                    List items = store.getWallpapers();
                    Confirmations.confirm(helper, items, () -> view.onEventReceived(16, null));
                    return;
                }
                return;

            // Acts only when the message object equals the splash page's tag. It then sends event
            // 10 to non-premium accounts, and only while the activity exists and is not finishing.
            case R.id.hk:
                if (!PageType.SPLASH.getTag().equals(msg.obj)) {
                    return;
                }
                if (!helper.getAccount().isPremium() && getRouter() != null && !getRouter().isFinishing()) {
                    view.onEventReceived(10, null);
                    return;
                }
                return;

            case R.id.hd:
                openWallpaperList((String) msg.obj);
                return;

            case R.id.ic:
                WallpaperStore store = helper.getComponents().getStore();
                List items = store.getWallpapers();
                // Event 14 goes out directly when the count is within the limit or the list is
                // empty; otherwise confirmation comes before 15. With count 5 and limit 5 the
                // result is 14; with count 6, limit 5 and items present, it is confirm and then
                // 15.
                if (store.getCount() <= store.getLimit() || items.size() <= 0) {
                    view.onEventReceived(14, null);
                    return;
                } else {
                    Confirmations.confirm(helper, items, () -> view.onEventReceived(15, null));
                    return;
                }

            case R.id.jx:
                view.onEventReceived(9, null);
                return;

            case R.id.i_:
                applyTheme();
                return;

            default:
                return;
        }
    }

    @Override
    public void onCreate() {
        Tracker.trackScreen(getRouter());
        Intent intent = getRouter().getIntent();
        if (intent == null) {
            return;
        }
        // EXTRA_FROM defaults to 0 and With_Interstitial to true. The interstitial is shown only
        // when the intent sets With_Interstitial to false and EXTRA_FROM is absent or 0.
        int from = intent.getIntExtra("EXTRA_FROM", 0);
        if (!intent.getBooleanExtra("With_Interstitial", true) && from == 0) {
            getRouter().showInterstitial();
            if (!helper.getAccount().isPremium()) {
                view.onEventReceived(10, null);
            }
        }
        // Registered until release() at onDestroy; the owned products read at start are read
        // again to reach it, before the list pages load their ads.
        helper.getEventBus().register(this);
        helper.getBilling().queryPurchases();
        helper.getPageManager().showPage(PageType.WALLPAPER_LIST_0);
        helper.getPageManager().showPage(PageType.WALLPAPER_LIST_1);
        ((ListPage) PageType.WALLPAPER_LIST_1.getHandler()).setState(ListPage.State.INIT);
        helper.getPageManager().showPage(PageType.WALLPAPER_LIST_2);
        ((ListPage) PageType.WALLPAPER_LIST_2.getHandler()).setState(ListPage.State.INIT);
    }

    /**
     * Draws the three lists from the store each time the screen starts.
     */
    @Override
    public void onStart() {
        view.onEventReceived(0, null);
    }

    @Override
    public void onPause() {
        view.pauseContent();
    }

    /**
     * The preview page is set invisible here if visible, before release hides all four pages.
     */
    @Override
    public void onDestroy() {
        view.releaseContent();
        Page preview = (Page) helper.getPageManager().getPage(PageType.PREVIEW_WALLPAPER);
        if (preview.isVisible()) {
            preview.setVisible(false);
        }
        release();
    }

    @Override
    public void onError(int error) {
        Logger.error("Google Play Billing Client Error.");
    }

    /**
     * The result is saved as the premium flag. A true result also posts R.id.jx, which onMessage
     * turns into view event 9.
     */
    @Override
    public void onStateChanged(boolean result) {
        helper.getSettings().setPremium(result);
        if (result) {
            helper.sendEvent(R.id.jx);
        }
    }

    /**
     * Each check returns silently. The dialog shows only when a rate state exists and is rateable,
     * the policy finds it eligible and not blocked, and no purchases are recorded.
     */
    public final void showRateDialog() {
        RateState state = PageType.FUNCTION_RATE.getHandler().getState();
        if (state == null) {
            return;
        }
        if (!state.isRateable()) {
            return;
        }
        RatePolicy policy = (RatePolicy) PageType.FUNCTION_RATE.getHandler().getPolicy();
        if (!policy.isEligible(state)) {
            return;
        }
        if (policy.isBlocked(state)) {
            return;
        }
        if (helper.getPurchases().hasPurchases()) {
            return;
        }
        RateDialogFragment dialog = new RateDialogFragment();
        dialog.setCancelable(false);
        // Shown on the activity's support fragment manager under the tag "RateFragment".
        dialog.show(getRouter().getSupportFragmentManager(), "RateFragment");
    }

    @Override
    public void onResume() {
        view.startAnimations();
    }

    /**
     * The screen's teardown, run from onDestroy.
     */
    public void release() {
        // The store's four lists are emptied before the pages are hidden and the image cache
        // cleared, and the bus is unregistered last.
        WallpaperStore store = helper.getComponents().getStore();
        store.getWallpapers().clear();
        store.getFavorites().clear();
        store.getLiveWallpapers().clear();
        store.getRecent().clear();
        helper.getPageManager().hidePage(PageType.WALLPAPER_LIST_1);
        helper.getPageManager().hidePage(PageType.WALLPAPER_LIST_2);
        helper.getPageManager().hidePage(PageType.WALLPAPER_LIST_0);
        helper.getPageManager().hidePage(PageType.PREVIEW_WALLPAPER);
        ImageLoader.getInstance(getRouter()).clearCache();
        System.gc();
        // A failure to stop the service is printed and skipped, so the bus is still unregistered
        // afterwards.
        try {
            getRouter().stopService(new Intent(getRouter().getApplicationContext(), ervinsbe.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
        helper.getEventBus().unregister();
    }

    @Override
    public void onEvent(EventHandler eventSource, Event event, Object obj) {
        // Only WallpaperItem events are handled. After confirmation the view gets events 0 and 8,
        // and then the preview page is shown.
        if (event instanceof WallpaperItem) {
            ArrayList items = helper.getComponents().getStore().getItemsFor(event);
            Confirmations.confirm(helper, items, () -> {
                view.onEventReceived(0, null);
                view.onEventReceived(8, null);
                helper.getPageManager().showPage(PageType.PREVIEW_WALLPAPER);
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1001 is the only one handled, and it gives the rate dialog a chance to
        // appear.
        if (requestCode == 1001) {
            showRateDialog();
        }
    }

    @Override
    public void onPurchasesUpdated(List<PurchaseRecord> records) {

    }

    @Override
    public void onConnected() {

    }

    @Override
    public void onDisconnected() {

    }

    public void applyTheme() {
        Components components = helper.getComponents();
        // The selected item is prepared before apply, which uses the theme id held by the same
        // theme state.
        WallpaperItem item = components.getThemeState().getSelected();
        components.getThemeApplier().prepare(getRouter(), item);
        components.getThemeApplier().apply(getRouter(), components.getThemeState().getThemeId(), "14b6cd65_theme");
    }

    public void showProgress() {
        view.displayProgress();
    }

    public void hideProgress() {
        view.dismissProgress();
    }

    public boolean isLoading() {
        return view.isProgressDisplayed();
    }

    /**
     * Tags map to the view's events 4, 5 and 2, which reload the live list, the wallpaper list and
     * the favorites. An unknown or null tag reloads nothing.
     */
    public final void openWallpaperList(String tag) {
        if (PageType.WALLPAPER_LIST_1.getTag().equals(tag)) {
            view.onEventReceived(4, null);
        } else if (PageType.WALLPAPER_LIST_2.getTag().equals(tag)) {
            view.onEventReceived(5, null);
        } else if (PageType.WALLPAPER_LIST_0.getTag().equals(tag)) {
            view.onEventReceived(2, null);
        }
    }

    /**
     * Returns the store whose count and limit onMessage compares.
     */
    public WallpaperStore getCounter() {
        return helper.getComponents().getStore();
    }

    public BadgeState getBadgeState() {
        // Builds a new BadgeState on each call; nothing is kept.
        return new BadgeState();
    }

    public AdManager getAdManager() {
        return helper.getAdManager();
    }

    public DataCenter getWallpaperRepository() {
        return helper.getDataCenter();
    }
}
