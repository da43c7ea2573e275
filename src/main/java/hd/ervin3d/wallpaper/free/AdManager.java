package hd.ervin3d.wallpaper.free;

import android.view.View;

import java.util.EnumMap;

/**
 * The app's ad manager, also its ad config, native ad loader and page manager: one handler per
 * placement, the cache of loaded ads, and whether ads are on (not for premium users).
 */
public class AdManager {
    private final AppHolder app;
    private final AdCacheManager adCache = new AdCacheManager();
    private final EnumMap<AdPlacement, AdHandler> handlers = new EnumMap<>(AdPlacement.class);

    public AdManager(AppHolder app) {
        this.app = app;
    }

    public AdHandler getHandler(AdPlacement placement) {
        AdHandler handler = handlers.get(placement);
        if (handler == null) {
            handler = createHandler(placement);
            handlers.put(placement, handler);
        }
        return handler;
    }

    private AdHandler createHandler(AdPlacement placement) {
        switch (placement) {
            case SPLASH:
                return new InterstitialAdHandler(app, placement);
            case UNLOCK_WALLPAPER:
                return new UnlockAdHandler(app, placement);
            case WALLPAPER_LIST_0:
            case WALLPAPER_LIST_1:
            case WALLPAPER_LIST_2:
                return new ListPage(app, placement);
            case WEB_GAME:
                return new WebGameHandler(app, placement);
            default:
                return new AdHandler(app, placement);
        }
    }

    public AdCacheManager getAdCache() {
        return adCache;
    }

    public AdCacheManager.CachedAd get(AdPlacement placement) {
        return adCache.get(placement);
    }

    public View getAdView(AdPlacement placement) {
        return adCache.get(placement).getView();
    }

    public AdManager getNativeAdLoader() {
        return this;
    }

    public void preload(AdPlacement placement) {
        getHandler(placement).loadAd();
    }

    public boolean isFeatureEnabled() {
        return !((HostApp) app).isPremium();
    }

    /**
     * A shown page is active (its failed loads are retried) and loads its ad.
     */
    public void showPage(AdPlacement placement) {
        AdHandler handler = getHandler(placement);
        handler.setVisible(true);
        handler.loadAd();
    }

    public void hidePage(AdPlacement placement) {
        getHandler(placement).setVisible(false);
    }

    public Object getPage(AdPlacement placement) {
        return getHandler(placement);
    }
}
