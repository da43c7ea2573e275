/*
 * Checks that two kinds of stored state survive a reload: the premium flag, read back through a
 * newly built PrefsStore, and unlock records, applied when a WallpaperStore loads.
 */
package hd.ervin3d.wallpaper.free;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {
    @Test
    public void premiumIsSavedAcrossARestart() {
        HostApp app = HostApp.getInstance();
        assertFalse(app.isPremium());
        app.getSettings().setPremium(true);
        // Replacing the static PrefsStore instance plays a restart, so isPremium still returning
        // true shows that the flag outlives the old instance.
        PrefsStore.instance = new PrefsStore(app);
        assertTrue(app.isPremium());
    }

    @Test
    public void anUnlockedWallpaperStaysUnlockedOnReload() {
        HostApp app = HostApp.getInstance();
        // Only 10003 is recorded, so after load it is unlocked while 10004 stays locked.
        app.getUnlockRecords().add(10003);
        WallpaperStore store = new WallpaperStore();
        store.load(app);
        assertFalse(store.findById(10003L).isLock());
        assertTrue(store.findById(10004L).isLock());
    }
}
