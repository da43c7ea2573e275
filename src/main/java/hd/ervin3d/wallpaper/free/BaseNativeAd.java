package hd.ervin3d.wallpaper.free;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * A native ad of one network. Subclasses name some getters differently (getNetworkName or
 * getPlatform, getHeadline or getTitle, ...): each pair is one getter, and a subclass overrides
 * one name of it.
 */
public abstract class BaseNativeAd implements AdItem {
    public int status;

    public void load() throws NativeAdException {
        status = 9002;
    }

    @Override
    public abstract void destroy() throws NativeAdException;

    @Override
    public abstract View createAdView(Context context);

    public abstract String getCallToAction() throws NativeAdException;

    public abstract String getBody() throws NativeAdException;

    public abstract void registerView(View view, List<View> clickableViews) throws NativeAdException;

    public String getNetworkName() {
        return getPlatform();
    }

    public String getPlatform() {
        return getNetworkName();
    }

    public String getImageUrl() throws NativeAdException {
        return getIconUrl();
    }

    public String getIconUrl() throws NativeAdException {
        return getImageUrl();
    }

    public String getFirstImageUrl() throws NativeAdException {
        return getCoverUrl();
    }

    public String getCoverUrl() throws NativeAdException {
        return getFirstImageUrl();
    }

    public String getHeadline() throws NativeAdException {
        return getTitle();
    }

    public String getTitle() throws NativeAdException {
        return getHeadline();
    }

    public String getAdUnitId() {
        return getUnitId();
    }

    public String getUnitId() {
        return getAdUnitId();
    }

    /**
     * A subclass that keeps the listener overrides this name or setNativeAdListener.
     */
    public void setListener(AdCallback listener) {
    }

    public void setNativeAdListener(AdCallback listener) {
        setListener(listener);
    }

    /**
     * The network's own ad listener (failures); a subclass that takes one overrides this.
     */
    public void setAdListener(Object adListener) {
    }

    /**
     * Hands back the name it is given: the names passed are hidden and none is decoded.
     */
    public String decode(String name) {
        return name;
    }

    public String resolveName(String name) {
        return decode(name);
    }
}
