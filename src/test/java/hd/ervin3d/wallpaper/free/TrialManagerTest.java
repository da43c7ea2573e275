package hd.ervin3d.wallpaper.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 10: plays extend the trial by 3 days every fifth play of a day, tries run out, days reset. */
@RunWith(RobolectricTestRunner.class)
public class TrialManagerTest {
    private static final long DAY = 86400000L;

    @Test
    public void everyFifthPlayExtendsTheTrialByThreeDays() {
        assertFalse(TrialManager.isTrialActive());
        for (int play = 1; play <= 5; play++) {
            TrialManager.recordPlay();
        }
        assertTrue(TrialManager.isTrialActive());
        assertEquals(3 * DAY, TrialManager.getTrialRemainingMillis(), 60000L);
        assertEquals(1, TrialManager.getRemainingTries());

        for (int play = 6; play <= 11; play++) {
            TrialManager.recordPlay();
        }
        // The tenth play adds 3 more days to the running trial; past ten a day, plays count no more.
        assertEquals(10, TrialManager.getPlayCount());
        assertEquals(6 * DAY, TrialManager.getTrialRemainingMillis(), 60000L);
        assertEquals(0, TrialManager.getRemainingTries());
    }

    @Test
    public void playsResetOnlyAfterADay() {
        TrialManager.recordPlay();
        TrialManager.resetDailyPlays();
        assertEquals(1, TrialManager.getPlayCount());

        PrefsStore.getInstance().putLong("play_st324art_time", System.currentTimeMillis() - DAY - 1000L);
        TrialManager.resetDailyPlays();
        assertEquals(0, TrialManager.getPlayCount());
        assertEquals(0L, TrialManager.getTrialRemainingMillis());
    }
}
