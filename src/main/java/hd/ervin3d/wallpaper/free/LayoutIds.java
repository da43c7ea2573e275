package hd.ervin3d.wallpaper.free;

import hd.ervin3d.wallpapers.live.quality.free.R;

/**
 * The native ad card layouts.
 */
public final class LayoutIds {
    public static final int small_ad_card_layout = R.layout.small_ad_card_layout;
    public static final int small_mp_video_ad_card_layout = R.layout.small_mp_video_ad_card_layout;
}
