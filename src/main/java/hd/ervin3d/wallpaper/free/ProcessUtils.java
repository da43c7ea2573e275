/*
 * Finds the name of the current process by matching its pid against the ActivityManager's running
 * process list, and compares that name with the package name to decide whether this is the app's
 * main process.
 */
package hd.ervin3d.wallpaper.free;

import android.app.ActivityManager;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.util.List;

public final class ProcessUtils {

    public static String getCurrentProcessName() {
        ActivityManager activityManager = (ActivityManager) Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfoList = activityManager.getRunningAppProcesses();
        // Returns null when the list is null or empty, but an empty string when no entry matches
        // the pid with a non-null name; in both cases isMainProcess gives false.
        if (processInfoList == null || processInfoList.size() == 0) return null;
        int pid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo process : processInfoList) {
            if (process.pid == pid && process.processName != null) {
                return process.processName;
            }
        }
        return "";
    }

    public static boolean isMainProcess() {
        String packageName = Utils.getApp().getPackageName();
        String processName = getCurrentProcessName();
        return packageName.equals(processName);
    }
}
