package hd.ervin3d.wallpaper.free;

/**
 * Whether the first tab's badge has been shown once; saved, so it shows on the first start only.
 */
public class BadgeState {
    public boolean isShown() {
        return PrefsStore.getInstance().getBoolean("tab_badge_shown", false);
    }

    public void markShown() {
        PrefsStore.getInstance().putBoolean("tab_badge_shown", true);
    }
}
