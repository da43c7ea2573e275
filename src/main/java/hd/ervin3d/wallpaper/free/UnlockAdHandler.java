package hd.ervin3d.wallpaper.free;

import android.os.Message;

/**
 * The rewarded ad that unlocks a wallpaper. Its outcomes go out as AdMessages carrying the
 * placement id: loaded (unless shown at once), failed, rewarded.
 */
public class UnlockAdHandler extends AdHandler {
    public boolean showOnLoad;

    public UnlockAdHandler(AppHolder appHolder, AdPlacement adPlacement) {
        super(appHolder, adPlacement);
    }

    public void loadAd(boolean show) {
        showOnLoad = show;
        loadAd();
    }

    @Override
    public void onAdLoaded(AdNetworkType network) {
        if (showOnLoad) {
            showAd();
        } else {
            send(AdMessages.msg_ad_reward_loaded);
        }
    }

    @Override
    public void onAdFailed() {
        send(AdMessages.msg_ad_reward_failed);
    }

    @Override
    public void onAdRewarded() {
        send(AdMessages.msg_ad_rewarded);
    }

    public void send(int what) {
        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = adPlacement.getId();
        appHolder.sendMessage(msg);
    }
}
