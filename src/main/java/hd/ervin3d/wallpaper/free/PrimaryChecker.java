/*
 * Reports whether every given permission is granted to a context, and stops at the first one that
 * is not.
 */
package hd.ervin3d.wallpaper.free;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Asks the context whether it holds each permission.
 */
public class PrimaryChecker implements PermissionChecker {
    @Override
    public boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        // An empty permissions array reaches this line at once and counts as granted.
        return true;
    }
}
