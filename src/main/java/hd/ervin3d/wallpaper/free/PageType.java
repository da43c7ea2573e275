package hd.ervin3d.wallpaper.free;

/**
 * The pages the main screen shows and hides are ad placements: PageType names the same
 * AdPlacement constants.
 */
public final class PageType {
    public static final AdPlacement SPLASH = AdPlacement.SPLASH;
    public static final AdPlacement WALLPAPER_LIST_0 = AdPlacement.WALLPAPER_LIST_0;
    public static final AdPlacement WALLPAPER_LIST_1 = AdPlacement.WALLPAPER_LIST_1;
    public static final AdPlacement WALLPAPER_LIST_2 = AdPlacement.WALLPAPER_LIST_2;
    public static final AdPlacement PREVIEW_WALLPAPER = AdPlacement.PREVIEW_WALLPAPER;
    public static final AdPlacement FUNCTION_RATE = AdPlacement.FUNCTION_RATE;
}
