package hd.ervin3d.wallpaper.free;

/**
 * Whether the charging screen may open; on until something saves otherwise.
 */
public class ChargingSettings {
    public boolean isEnabled() {
        return PrefsStore.getInstance().getBoolean("charging_enabled", true);
    }
}
