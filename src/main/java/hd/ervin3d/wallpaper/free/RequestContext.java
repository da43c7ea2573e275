package hd.ervin3d.wallpaper.free;

import android.content.Context;

/**
 * Where a permission request comes from.
 */
public abstract class RequestContext {
    public abstract Context getContext();
}
