/*
 * Delivers messages on the main looper to registered receivers. register adds each receiver only
 * once. handleMessage passes every message to presenters through onMessage and to activities
 * through handleMessage, and it ignores receivers of any other type.
 */
package hd.ervin3d.wallpaper.free;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands each message, on the main looper, to the registered presenters (onMessage) and activities
 * (handleMessage).
 */
public class EventBus extends Handler {
    public final List<Object> receivers = new ArrayList<>();

    public EventBus() {
        super(Looper.getMainLooper());
    }

    public void register(Object receiver) {
        if (!receivers.contains(receiver)) {
            receivers.add(receiver);
        }
    }

    public void unregister(Object receiver) {
        receivers.remove(receiver);
    }

    /**
     * Removes every receiver.
     */
    public void unregister() {
        receivers.clear();
    }

    @Override
    public void handleMessage(Message message) {
        // The loop runs over a copy, so a receiver can register or unregister during delivery
        // without a ConcurrentModificationException.
        for (Object receiver : new ArrayList<>(receivers)) {
            if (receiver instanceof BasePresenter) {
                ((BasePresenter) receiver).onMessage(message);
            } else if (receiver instanceof BaseActivity) {
                ((BaseActivity) receiver).handleMessage(message);
            }
        }
    }
}
