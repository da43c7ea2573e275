/*
 * Checks that CacheCleaner.clearAllCaches deletes the items marked removable, including another
 * installed package's external cache, and keeps those that are not. Also checks the order that
 * AppEntry sorting gives.
 */
package hd.ervin3d.wallpaper.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CacheCleanerTest {
    @Test
    public void clearAllCachesDeletesTheRemovablePaths() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo other = new PackageInfo();
        other.packageName = "com.other.app";
        shadowOf(app.getPackageManager()).installPackage(other);
        // The other package's external cache path comes from this app's own path with the package
        // name swapped.
        File otherCache = new File(app.getExternalCacheDir().getAbsolutePath().replace(app.getPackageName(), "com.other.app"));
        assertTrue(otherCache.mkdirs());

        List<CacheSource> sources = new ArrayList<>();
        // The removable item names the other package rather than a path, and the test expects that
        // to clear the package's external cache.
        sources.add(new CacheGroup(Arrays.asList(new CacheItem(new File("com.other.app"), true))));
        List<File> removed = new ArrayList<>(), kept = new ArrayList<>();
        // Makes three groups, each holding one removable dir and one kept dir.
        for (int i = 1; i < 4; i++) {
            File gone = new File(app.getCacheDir(), "gone" + i), stays = new File(app.getCacheDir(), "stays" + i);
            // Each removable dir gets a child dir, so removing it must delete contents too.
            assertTrue(new File(gone, "sub").mkdirs() && stays.mkdirs());
            removed.add(gone);
            kept.add(stays);
            sources.add(new CacheGroup(Arrays.asList(new CacheItem(gone, true), new CacheItem(stays, false))));
        }

        // the package manager reports to the observer later, so the result read at once is false
        assertFalse(CacheCleaner.clearAllCaches(app, sources));
        assertFalse(otherCache.exists());
        for (File f : removed) assertFalse(f.exists());
        for (File f : kept) assertTrue(f.exists());
    }

    @Test
    public void appEntriesSortUnselectedFirstThenByName() {
        AppEntry a = new AppEntry().setPackageName("a"), b = new AppEntry().setPackageName("b").setSelected(true);
        AppEntry c = new AppEntry().setPackageName("c"), d = new AppEntry().setPackageName("d").setSelected(true);
        List<AppEntry> entries = new ArrayList<>(Arrays.asList(d, c, b, a));
        Collections.sort(entries);
        // Unselected entries come first (a, c), then selected ones (b, d), each in name order,
        // whatever the input order.
        assertEquals(Arrays.asList(a, c, b, d), entries);
    }
}
