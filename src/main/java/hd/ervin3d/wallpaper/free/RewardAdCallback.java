/*
 * Receives a rewarded ad's events; RewardAd itself reports only onAdLoaded and onAdFailedToLoad.
 */
package hd.ervin3d.wallpaper.free;

/**
 * Hears a rewarded ad.
 */
public interface RewardAdCallback {
    void onAdOpened(RewardAd ad);

    void onAdClosed(RewardAd ad);

    void onVideoStarted(RewardAd ad);

    void onVideoCompleted(RewardAd ad);

    void onAdClicked(RewardAd ad);

    void onAdLoaded(RewardAd ad);

    void onAdFailedToLoad(RewardAd ad, int errorCode, String message);
}
