package hd.ervin3d.wallpaper.free;

import hd.ervin3d.wallpapers.live.quality.free.R;

/**
 * Message codes (Message.what) the ad handlers send; obj is the placement id. The interstitial's
 * loaded message is the one MainPresenter takes as R.id.hk.
 */
public final class AdMessages {
    public static final int msg_ad_interstitial_loaded = R.id.hk;
    public static final int msg_ad_reward_loaded = R.id.msg_ad_reward_loaded;
    public static final int msg_ad_reward_failed = R.id.msg_ad_reward_failed;
    public static final int msg_ad_rewarded = R.id.msg_ad_rewarded;
}
