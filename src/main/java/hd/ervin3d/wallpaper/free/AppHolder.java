package hd.ervin3d.wallpaper.free;

import android.content.Context;
import android.os.Message;

public class AppHolder extends BaseApp {
    public final EventBus eventBus = new EventBus();

    public static AppHolder getInstance() {
        return (AppHolder) BaseApp.getInstance();
    }

    public static Context getContext() {
        return BaseApp.getInstance();
    }

    public static Context getAppContext() {
        return BaseApp.getInstance();
    }

    /**
     * Delivered on the main looper to every receiver registered on the event bus.
     */
    public void sendMessage(Message message) {
        eventBus.sendMessage(message);
    }
}
