/*
 * Wraps one interstitial unit id. load hands AdSource a callback that reports success as
 * onAdLoaded, and failure as onAdError with the code and message, followed by onAdFailed.
 */
package hd.ervin3d.wallpaper.free;

/**
 * An interstitial request on the ad network (AdSource); its listener hears the outcome.
 */
public class Ad {
    public final String unitId;
    public AdEventListener listener;

    public Ad(String unitId) {
        this.unitId = unitId;
    }

    public void setListener(AdEventListener listener) {
        this.listener = listener;
    }

    /**
     * setListener must come before load, because both callbacks call the listener field directly.
     */
    public void load() {
        AdSource.loadInterstitial(unitId, new AdSource.Callback() {
            @Override
            public void onLoaded() {
                listener.onAdLoaded(Ad.this);
            }

            @Override
            public void onFailed(int errorCode, String message) {
                listener.onAdError(Ad.this, errorCode, message);
                listener.onAdFailed(Ad.this);
            }
        });
    }
}
