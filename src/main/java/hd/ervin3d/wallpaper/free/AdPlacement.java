package hd.ervin3d.wallpaper.free;

import static hd.ervin3d.wallpaper.free.AdNetworkType.AM_NATIVE;
import static hd.ervin3d.wallpaper.free.AdNetworkType.AM_NEW_NATIVE;
import static hd.ervin3d.wallpaper.free.AdNetworkType.AM_NEW_REWARD;
import static hd.ervin3d.wallpaper.free.AdNetworkType.FB_NATIVE;

/**
 * Every entrance the app configures: ad placements (list rows, splash interstitial, unlock reward,
 * native views) and function switches (charging, swipe UI, trigger, web game, rate, preview).
 * PageType names the same constants. Each has one id (also its key, ad unit and tag), a config with
 * the ad sources tried in order, and one handler kept by the AdManager.
 */
public enum AdPlacement {
    SPLASH("splash", AdSlot.DIRECT_INTERSTITIAL),
    WALLPAPER_LIST_0("wallpaper_list_0", AM_NATIVE, AM_NEW_NATIVE, FB_NATIVE),
    WALLPAPER_LIST_1("wallpaper_list_1", AM_NATIVE, AM_NEW_NATIVE, FB_NATIVE),
    WALLPAPER_LIST_2("wallpaper_list_2", AM_NATIVE, AM_NEW_NATIVE, FB_NATIVE),
    PREVIEW_WALLPAPER("preview_wallpaper"),
    FUNCTION_RATE("function_rate"),
    WEB_GAME("web_game"),
    FUNCTION_CHARGING("function_charging"),
    FUNCTION_SWIPE_UI("function_swipe_ui"),
    TRIGGER("trigger"),
    UNLOCK_WALLPAPER("unlock_wallpaper", AM_NEW_REWARD),
    SETTING_WALLPAPER("setting_wallpaper", AM_NATIVE, AM_NEW_NATIVE, FB_NATIVE),
    PREVIEW_UI_TOP("preview_ui_top", AM_NATIVE, AM_NEW_NATIVE, FB_NATIVE);

    private final String id;
    private final AdPlacementConfig config;

    AdPlacement(String id, Enum<?>... sources) {
        this.id = id;
        this.config = new AdPlacementConfig(true, sources);
    }

    public String getId() {
        return id;
    }

    public String getKey() {
        return id;
    }

    public String getAdUnit() {
        return id;
    }

    public String getTag() {
        return id;
    }

    public AdPlacementConfig getConfig() {
        return config;
    }

    public AdHandler getHandler() {
        return HostApp.getInstance().getAdManager().getHandler(this);
    }

    public AdHandler getController() {
        return getHandler();
    }

    public AdCacheManager.CachedAd getAd() {
        return HostApp.getInstance().getAdManager().get(this);
    }
}
