package hd.ervin3d.wallpaper.free;

import android.app.Application;

/**
 * The application object; AppHolder and HostApp build on it, so all three names are one object.
 */
public class BaseApp extends Application {
    private static BaseApp instance;

    public static BaseApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
