/*
 * When an interstitial finishes loading it is shown at once if showOnLoad is set; otherwise
 * appHolder gets a msg_ad_interstitial_loaded message carrying the placement id. Closing the ad
 * runs the base handling and then clears showOnLoad, so the next load only notifies.
 */
package hd.ervin3d.wallpaper.free;

import android.os.Message;

public class InterstitialAdHandler extends AdHandler {
    public boolean showOnLoad = false;

    public InterstitialAdHandler(AppHolder appHolder, AdPlacement adPlacement) {
        super(appHolder, adPlacement);
    }

    public boolean isShowOnLoad() {
        return showOnLoad;
    }

    public void setShowOnLoad(boolean flag) {
        showOnLoad = flag;
    }

    @Override
    public void onAdLoaded(AdNetworkType adNetwork) {
        if (isShowOnLoad()) {
            showAd();
        } else {
            Message msg = Message.obtain();
            msg.obj = adPlacement.getId();
            msg.what = AdMessages.msg_ad_interstitial_loaded;
            appHolder.sendMessage(msg);
        }
    }

    @Override
    public void onAdClosed(AdNetworkType adNetwork) {
        super.onAdClosed(adNetwork);
        setShowOnLoad(false);
    }
}
