package hd.ervin3d.wallpaper.free;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import hd.ervin3d.wallpapers.live.quality.free.R;

/**
 * A loaded interstitial as the app keeps it: the plain house view it shows.
 */
public class AdWrapper {
    public View getView(Context context) {
        ImageView view = new ImageView(context);
        view.setImageResource(R.drawable.ad_house_interstitial);
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        return view;
    }
}
