/*
 * Supplies the small ad card's layouts and the bitmap transforms for its icon and cover images.
 * The icon is rounded on all corners, while the cover is rounded only on its top corners, using
 * the card's cornerRadius.
 */
package hd.ervin3d.wallpaper.free;

import android.content.Context;

import hd.ervin3d.wallpapers.live.quality.free.R;

public class NativeAdCard extends AdCardView {

    public NativeAdCard(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.small_ad_card_layout;
    }

    @Override
    public int getMopubVideoLayoutId() {
        return R.layout.small_mp_video_ad_card_layout;
    }

    @Override
    public BitmapTransform getIconBitmapTransform() {
        return new RoundedCornersTransform(cornerRadius);
    }

    @Override
    public BitmapTransform getCoverBitmapTransform() {
        // Rounding only the top corners lets the cover sit flush against the content below it.
        RoundedCornersTransform transform = new RoundedCornersTransform(cornerRadius);
        transform.setRoundTopLeft(true);
        transform.setRoundTopRight(true);
        transform.setRoundBottomLeft(false);
        transform.setRoundBottomRight(false);
        return transform;
    }
}
