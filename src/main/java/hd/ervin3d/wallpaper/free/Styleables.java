package hd.ervin3d.wallpaper.free;

import hd.ervin3d.wallpapers.live.quality.free.R;

/**
 * Styleable arrays the views read by index; the attrs are declared in res/values/attrs_progress.xml.
 */
public final class Styleables {
    public static final int[] CircleProgressBar = R.styleable.CircleProgressBar;
}
