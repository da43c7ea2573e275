/*
 * Fills a FrameLayout with a native ad. Subclasses choose the layout and the icon and cover
 * transforms. bind inflates that layout into the card, copies the ad's texts into the title, body
 * and call-to-action views, and loads the icon and cover through ImageLoader with those
 * transforms. Only then does it register the card with the ad.
 */
package hd.ervin3d.wallpaper.free;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import hd.ervin3d.wallpapers.live.quality.free.R;

import java.util.Arrays;

/**
 * A native ad drawn as a card: title, body, call to action, icon and cover, the images rounded by
 * the subclass's transforms. The video layout is for MoPub video ads.
 */
public abstract class AdCardView extends FrameLayout {
    public int cornerRadius;

    public AdCardView(Context context) {
        super(context);
        // Read once at construction, in whole pixels from the dimension resource.
        cornerRadius = context.getResources().getDimensionPixelSize(R.dimen.ad_card_corner_radius);
    }

    public abstract int getLayoutId();

    public abstract int getMopubVideoLayoutId();

    public abstract BitmapTransform getIconBitmapTransform();

    public abstract BitmapTransform getCoverBitmapTransform();

    public void bind(BaseNativeAd ad) throws NativeAdException {
        // attachToRoot true adds the layout as this card's children, so the lookups below search
        // it. bind is meant to run once per card.
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        ((TextView) findViewById(R.id.ad_title)).setText(ad.getTitle());
        ((TextView) findViewById(R.id.ad_body)).setText(ad.getBody());
        TextView action = findViewById(R.id.ad_cta);
        action.setText(ad.getCallToAction());
        ImageView icon = findViewById(R.id.ad_icon);
        ImageView cover = findViewById(R.id.ad_cover);
        ImageLoader.with(getContext()).load(ad.getIconUrl()).transform(getIconBitmapTransform()).into(icon);
        ImageLoader.with(getContext()).load(ad.getCoverUrl()).transform(getCoverBitmapTransform()).into(cover);
        // The ad gets the card plus three of its views: call to action, icon and cover. Title and
        // body are left out of the list.
        ad.registerView(this, Arrays.asList(action, icon, cover));
    }
}
