package hd.ervin3d.wallpaper.free;

import android.os.Message;

public class InterstitialAdHandler extends AdHandler {
    /**
     * When set, a newly loaded ad is shown at once instead of only being announced.
     */
    public boolean interstitialShown = false;

    public InterstitialAdHandler(AppHolder appHolder, AdPlacement ap) {
        super(appHolder, ap);
    }

    public boolean isInterstitialShown() {
        return interstitialShown;
    }

    public void setInterstitialShown(boolean flag) {
        interstitialShown = flag;
    }

    @Override
    public void onAdLoaded(AdNetworkType adNetwork) {
        if (isInterstitialShown()) {
            showAd();
        } else {
            Message msg = Message.obtain();
            msg.obj = adPlacement.getId();
            msg.what = AdMessages.msg_ad_interstitial_loaded;
            // The message carries the placement id so receivers can tell which interstitial
            // loaded.
            appHolder.sendMessage(msg);
        }
    }

    @Override
    public void onAdClosed(AdNetworkType adNetwork) {
        super.onAdClosed(adNetwork);
        // Resetting the flag means later loads only send the loaded message.
        setInterstitialShown(false);
    }
}
