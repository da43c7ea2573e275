package hd.ervin3d.wallpaper.free;

import android.content.Context;

public class AppHolder extends BaseApp {
    public static AppHolder getInstance() {
        return (AppHolder) BaseApp.getInstance();
    }

    public static Context getContext() {
        return BaseApp.getInstance();
    }

    public static Context getAppContext() {
        return BaseApp.getInstance();
    }
}
