package hd.ervin3d.wallpaper.free;

import hd.ervin3d.wallpapers.live.quality.free.R;

public final class AdIdRes {
    public static final int adv_web_close_btn = R.id.adv_web_close_btn;
    public static final int adv_web_back_btn = R.id.adv_web_back_btn;
    public static final int adv_web_forward_btn = R.id.adv_web_forward_btn;
    public static final int adv_web_refresh_btn = R.id.adv_web_refresh_btn;
}
