package hd.ervin3d.wallpaper.free;

import android.content.pm.IPackageDataObserver;

/**
 * Stores the outcome the package manager reports into the caller's one-element array.
 */
public class CacheObserver extends IPackageDataObserver.Stub {
    public final boolean[] result;

    public CacheObserver(boolean[] result) {
        this.result = result;
    }

    @Override
    public void onRemoveCompleted(String packageName, boolean succeeded) {
        result[0] = succeeded;
    }
}
