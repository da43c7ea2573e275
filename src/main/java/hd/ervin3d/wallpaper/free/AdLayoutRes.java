package hd.ervin3d.wallpaper.free;

import hd.ervin3d.wallpapers.live.quality.free.R;

public final class AdLayoutRes {
    public static final int adv_web_to_interstitial2 = R.layout.adv_web_to_interstitial2;
}
