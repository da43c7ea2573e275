/*
 * Loads a rewarded ad for its unit id through AdSource and passes the load result on to the
 * callback.
 */
package hd.ervin3d.wallpaper.free;

/**
 * A rewarded request on the ad network (AdSource); its callback hears the outcome.
 */
public class RewardAd {
    public final String unitId;
    public RewardAdCallback callback;

    public RewardAd(String unitId) {
        this.unitId = unitId;
    }

    public void setListener(RewardAdCallback callback) {
        this.callback = callback;
    }

    public void load() {
        AdSource.loadRewarded(unitId, new AdSource.Callback() {
            @Override
            public void onLoaded() {
                // The callback is read when the load answers, so setListener must run before then
                // or this throws NullPointerException.
                callback.onAdLoaded(RewardAd.this);
            }

            @Override
            public void onFailed(int errorCode, String message) {
                callback.onAdFailedToLoad(RewardAd.this, errorCode, message);
            }
        });
    }
}
