package hd.ervin3d.wallpaper.free;

/**
 * The one saved premium flag, read by isPremium, isVip and the account as well.
 */
public class Settings {
    public boolean isPremium() {
        return PrefsStore.getInstance().getBoolean("premium", false);
    }

    public void setPremium(boolean premium) {
        PrefsStore.getInstance().putBoolean("premium", premium);
    }

    public ChargingSettings getChargingSettings() {
        return new ChargingSettings();
    }
}
