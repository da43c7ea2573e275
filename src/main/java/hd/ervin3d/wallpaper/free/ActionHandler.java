package hd.ervin3d.wallpaper.free;

import android.content.Context;

/**
 * Shows the rationale for the data and answers through the callback.
 */
public interface ActionHandler<T> {
    void handle(Context context, T data, ActionCallback callback);
}
