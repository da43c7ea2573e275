package hd.ervin3d.wallpaper.free;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

/**
 * Checks again after a request, for this process and user.
 */
public class SecondaryChecker implements PermissionChecker {
    @Override
    public boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (context.checkPermission(permission, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
