/*
 * A native ad with fixed content: titles and texts come from string resources and images from
 * asset files. load only asks AdSource for a fill under the unit id and reports the outcome to the
 * listener. On success it sets the loaded status and calls onLoaded and then onPrepared. That
 * order lets a FbNativeAdListener record the network event before it stores and delivers the ad.
 */
package hd.ervin3d.wallpaper.free;

import android.content.Context;
import android.view.View;

import hd.ervin3d.wallpapers.live.quality.free.R;

import java.util.List;

/**
 * The FB_NATIVE source: a native ad filled by the ad network (AdSource), drawn from the
 * app's own house texts and images on a NativeAdCard.
 */
public class HouseNativeAd extends BaseNativeAd {
    public final String unitId;
    public AdCallback listener;

    public HouseNativeAd(String unitId) {
        this.unitId = unitId;
    }

    @Override
    public void setListener(AdCallback listener) {
        this.listener = listener;
    }

    @Override
    public void load() throws NativeAdException {
        super.load();
        // setListener must be called before load, since both callbacks call the listener without a
        // null check.
        AdSource.loadNative(unitId, new AdSource.Callback() {
            @Override
            public void onLoaded() {
                status = 9004;
                listener.onLoaded(HouseNativeAd.this);
                listener.onPrepared(HouseNativeAd.this);
            }

            @Override
            public void onFailed(int errorCode, String message) {
                listener.onFailed(HouseNativeAd.this, errorCode, message);
            }
        });
    }

    @Override
    public void destroy() {
        listener = null;
        status = 9006;
    }

    @Override
    public View createAdView(Context context) {
        // A bind error is printed and the card is still returned.
        NativeAdCard card = new NativeAdCard(context);
        try {
            card.bind(this);
        } catch (NativeAdException e) {
            e.printStackTrace();
        }
        return card;
    }

    @Override
    public String getPlatform() {
        return "house";
    }

    @Override
    public String getUnitId() {
        return unitId;
    }

    @Override
    public String getTitle() {
        return AppHolder.getContext().getString(R.string.ad_house_title);
    }

    @Override
    public String getBody() {
        return AppHolder.getContext().getString(R.string.ad_house_body);
    }

    @Override
    public String getCallToAction() {
        return AppHolder.getContext().getString(R.string.ad_house_action);
    }

    @Override
    public String getIconUrl() {
        // Both images are read from the app's assets, so showing them needs no download.
        return "file:///android_asset/ads/house_icon.png";
    }

    @Override
    public String getCoverUrl() {
        return "file:///android_asset/ads/house_cover.png";
    }

    /**
     * A house ad counts no clicks.
     */
    @Override
    public void registerView(View view, List<View> clickableViews) {
    }
}
