package hd.ervin3d.wallpaper.free;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * What a process needs before any screen runs; safe to call more than once.
 */
public class AppInitializer {
    public static void init(Context context) {
        Utils.init((Application) context.getApplicationContext());
    }
}
