/*
 * Clears caches in two ways. It deletes the external cache directories of chosen packages and asks
 * the package manager, by reflection, to free storage; it also deletes further listed directories.
 * clearAllCaches splits its groups of sources. The removable paths of group 0 are matched against
 * installed package names in clearAppCaches, and the paths of groups 1 to 3 go to
 * deleteDirectories.
 */
package hd.ervin3d.wallpaper.free;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.PackageManager;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class CacheCleaner {
    /**
     * Returns true at once, doing nothing, when this app has no external cache directory.
     * Otherwise it returns whatever the observer has written into cleared by the time invoke
     * returns, and false if reflection fails.
     */
    public static boolean clearAppCaches(Context context, List<String> apps) {
        File file = context.getExternalCacheDir();
        if (file == null) {
            return true;
        }
        PackageManager packageManager = context.getPackageManager();
        List<ApplicationInfo> packages = packageManager.getInstalledApplications(256);
        for (ApplicationInfo info : packages) {
            if (apps.contains(info.packageName)) {
                // Derive the other app's external cache path from our own
                String path = file.getAbsolutePath().replace(context.getPackageName(), info.packageName);
                // String.replace swaps every occurrence of this app's package name in the path. A
                // package with no such directory is skipped by the existence check.
                File appCache = new File(path);
                if (appCache.exists() && appCache.isDirectory()) {
                    FileUtils.deleteDirectory(path);
                }
            }
        }
        // A one-element array, so the observer built below can write the outcome into a local that
        // the method then returns.
        boolean[] cleared = {false};
        try {
            // Looked up by name on the runtime class of the package manager. Long.MAX_VALUE asks
            // for as much space as possible, and any of the three caught failures leaves cleared
            // false.
            Method method = packageManager.getClass().getMethod("freeStorageAndNotify", long.class, IPackageDataObserver.class);
            method.invoke(packageManager, Long.MAX_VALUE, new CacheObserver(cleared));
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return cleared[0];
    }

    /**
     * Returns false for null or empty input. collectPaths reads indices 1 to 3, so at least four
     * groups are needed. Both clearing steps always run, and the result is true only if both
     * report success.
     */
    public static boolean clearAllCaches(Context context, List<CacheSource> data) {
        if (data == null || data.size() == 0) {
            return false;
        }
        List<String> clearApps = getPaths(data.get(0));
        List<String> clearOther = collectPaths(data);
        boolean result1 = clearAppCaches(context, clearApps);
        boolean result2 = deleteDirectories(clearOther);
        return result1 && result2;
    }

    /**
     * Reads exactly the groups at indices 1, 2 and 3, in that order. A list with fewer than four
     * entries throws IndexOutOfBoundsException.
     */
    public static List<String> collectPaths(List<CacheSource> data) {
        List<String> paths = new ArrayList<>();
        for (int i = 1; i < 4; i++) {
            paths.addAll(getPaths(data.get(i)));
        }
        return paths;
    }

    /**
     * Stops at the first path whose deletion throws and returns false, leaving later paths in
     * place. An empty list returns true.
     */
    public static boolean deleteDirectories(List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            try {
                FileUtils.deleteDirectory(list.get(i));
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    public static List<String> getPaths(CacheSource data) {
        // The cast means any CacheSource that is not a CacheGroup throws ClassCastException.
        List<CacheItem> items = ((CacheGroup) data).getItems();
        List<String> list = new ArrayList<>();
        // A null item list yields an empty result, and only items reporting isRemovable contribute
        // their file path.
        if (items != null) {
            for (CacheItem item : items) {
                if (item.isRemovable()) {
                    list.add(item.getFile().getPath());
                }
            }
        }
        return list;
    }
}
