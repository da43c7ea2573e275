package hd.ervin3d.wallpaper.free;

import hd.ervin3d.wallpapers.live.quality.free.R;

public final class WebIdRes {
    public static final int ad_web = R.id.ad_web;
}
