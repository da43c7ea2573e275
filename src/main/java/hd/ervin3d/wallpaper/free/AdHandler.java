package hd.ervin3d.wallpaper.free;

import android.content.Intent;

import hd.ervin3d.wallpapers.SplashAdActivity;

/**
 * One placement's handler, controller and page: loads its ad through the placement's sources,
 * shows it on the ad screen, and hears how loads end. Subclasses: InterstitialAdHandler (SPLASH),
 * UnlockAdHandler (UNLOCK_WALLPAPER), ListPage (WALLPAPER_LIST_0..2).
 */
public class AdHandler extends AdHost implements Page {
    public final AppHolder appHolder;
    public final AdPlacement adPlacement;
    public final AdLoader loader;

    public AdHandler(AppHolder appHolder, AdPlacement adPlacement) {
        this.appHolder = appHolder;
        this.adPlacement = adPlacement;
        this.loader = new AdLoader(this, adPlacement.getConfig().sources);
    }

    public AdManager getAdManager() {
        return ((HostApp) appHolder).getAdManager();
    }

    /**
     * Nothing loads for a placement without sources, one whose ad is here, or while ads are off.
     */
    @Override
    public void loadAd() {
        if (loader.sources.length == 0 || isAdLoaded() || !getAdManager().isFeatureEnabled()) {
            return;
        }
        loader.load();
    }

    public boolean isAdLoaded() {
        return getAdManager().get(adPlacement).ad != null;
    }

    /**
     * Opens the ad screen on the loaded ad; without one, or while ads are off, nothing shows.
     */
    public void showAd() {
        if (!isAdLoaded() || !getAdManager().isFeatureEnabled()) {
            return;
        }
        Intent intent = new Intent(appHolder, SplashAdActivity.class);
        intent.putExtra(AdActivity.EXTRA_PLACEMENT, adPlacement.name());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appHolder.startActivity(intent);
    }

    public void open() {
        showAd();
    }

    public boolean isEnabled() {
        return getConfig().isEnabled();
    }

    /**
     * The rate function's state and policy, asked of FUNCTION_RATE's handler: whether the rate
     * dialog was answered, how many wallpapers were applied, and whether the function is on.
     */
    public RateState getState() {
        HostApp app = (HostApp) appHolder;
        return new RateState(app.getRatePrefs().isRated(), app.getDataCenter().getAppliedHistory().getRecent().size());
    }

    public Object getPolicy() {
        return new RatePolicy(isEnabled());
    }

    public AdPlacementConfig getConfig() {
        return adPlacement.getConfig();
    }

    public void onAdLoaded(AdNetworkType network) {
    }

    public void onAdFailed() {
    }

    public void onAdRewarded() {
    }

    /**
     * A shown ad is used up.
     */
    public void onAdClosed(AdNetworkType network) {
        getAdManager().get(adPlacement).release();
    }
}
