/*
 * Declares a check of whether a Context holds the given permissions.
 */
package hd.ervin3d.wallpaper.free;

import android.content.Context;

public interface PermissionChecker {
    boolean hasPermissions(Context context, String... permissions);
}
