package hd.ervin3d.wallpaper.free;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Keeps a placement's ad coming while the placement is active (shown): message 1 on its handler,
 * which DelayedRetryListener posts after a failed load, loads again.
 */
public abstract class AdHost implements Handler.Callback {
    private final Handler handler = new Handler(Looper.getMainLooper(), this);
    private boolean active;

    public static Handler getHandler(AdHost host) {
        return host.handler;
    }

    public static boolean isActive(AdHost host) {
        return host.active;
    }

    public boolean isVisible() {
        return active;
    }

    public void setVisible(boolean visible) {
        active = visible;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            loadAd();
        }
        return true;
    }

    public abstract void loadAd();
}
