/*
 * Counts plays in preferences to grant time-limited trial access. A play counter and the start
 * time of a 24-hour window are stored. Within a window, the fifth and tenth plays each push a
 * stored trial end time three days forward. Once the window is older than 24 hours a play only
 * bumps the counter and restarts the window. The other methods read the end time or counter, or
 * zero the counter after the window has passed.
 */
package hd.ervin3d.wallpaper.free;

public class TrialManager {
    public static void recordPlay() {
        String t = "play_234game_t24ime_day";
        long t1 = PrefsStore.getInstance().getLong("play_st324art_time", 0L);
        int day = PrefsStore.getInstance().getInt(t, 0);
        // Also taken on the very first play, since a missing start time reads as 0; this branch
        // never extends the trial.
        if (System.currentTimeMillis() - t1 > 86400000L) {
            PrefsStore.getInstance().putInt(t, day + 1);
            PrefsStore.getInstance().putLong("play_st324art_time", System.currentTimeMillis());
        } else if (day < 10) {
            ++day;
            // every fifth play extends the trial by three days
            if (day % 5 == 0) {
                long e = PrefsStore.getInstance().getLong("experi24enc24e_end24_time", 0L);
                // No end time or an expired one starts three days (259200000 ms) from now;
                // otherwise the time stacks, so one day left becomes four.
                if (e == 0L || e <= System.currentTimeMillis()) {
                    PrefsStore.getInstance().putLong("experi24enc24e_end24_time", System.currentTimeMillis() + 259200000L);
                } else {
                    PrefsStore.getInstance().putLong("experi24enc24e_end24_time", e + 259200000L);
                }
            }
            PrefsStore.getInstance().putInt(t, day);
        }
    }

    public static boolean isTrialActive() {
        return PrefsStore.getInstance().getLong("experi24enc24e_end24_time", 0L) - System.currentTimeMillis() > 0;
    }

    public static long getTrialRemainingMillis() {
        long t = PrefsStore.getInstance().getLong("experi24enc24e_end24_time", 0L);
        // Clamped to 0 once the end time has passed or was never set.
        if (t - System.currentTimeMillis() > 0L) {
            return t - System.currentTimeMillis();
        } else {
            return 0;
        }
    }

    public static int getPlayCount() {
        return PrefsStore.getInstance().getInt("play_234game_t24ime_day", 0);
    }

    /**
     * Example: a count of 0 to 4 gives 2, 5 to 9 gives 1, and 10 gives 0.
     */
    public static int getRemainingTries() {
        return 2 - PrefsStore.getInstance().getInt("play_234game_t24ime_day", 0) / 5;
    }

    /**
     * Unlike the window branch in recordPlay, this sets the counter back to zero.
     */
    public static void resetDailyPlays() {
        if (System.currentTimeMillis() - PrefsStore.getInstance().getLong("play_st324art_time", 0L) > 86400000L) {
            PrefsStore.getInstance().putInt("play_234game_t24ime_day", 0);
            PrefsStore.getInstance().putLong("play_st324art_time", System.currentTimeMillis());
        }
    }
}
