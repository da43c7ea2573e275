/*
 * Checks that the Robolectric application is one object serving as HostApp, Ervin3dApp, AppHolder
 * and the utility library's app, and that its store holds the catalogue: exactly four wallpaper
 * types, plus expected mode, lock and preview values for known ids.
 */
package hd.ervin3d.wallpaper.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.Utils;

import hd.ervin3d.wallpaper.Ervin3dApp;
import hd.ervin3d.wallpaper.WallpaperBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void appStartLoadsTheCatalogueIntoTheStore() {
        HostApp app = HostApp.getInstance();
        assertTrue(app instanceof Ervin3dApp);
        assertSame(RuntimeEnvironment.getApplication(), app);
        assertSame(app, AppHolder.getInstance());
        assertSame(app, Utils.getApp());

        WallpaperStore store = app.getComponents().getStore();
        Set<String> types = new HashSet<>();
        for (WallpaperBean bean : store.getWallpapers()) {
            types.add(bean.getType());
        }
        assertEquals(new HashSet<>(Arrays.asList("free", "pro", "sub", "gift")), types);
        assertEquals("double", store.findById(10010L).getMode());
        // readBeans clears the lock of ids with an unlock record, so this also expects no record
        // for 10003 at start.
        assertTrue(store.findById(10003L).isLock());
        assertTrue(store.findById(10001L).getPreImageUrl().startsWith("file:///android_asset/wallpapers/"));
    }
}
