/*
 * Builds permission requests from an activity: with wraps the activity in a RequestContext, and
 * runtime starts a request as a PreloadTask over that context.
 */
package hd.ervin3d.wallpaper.free;

import android.app.Activity;
import android.content.Context;

/**
 * Entry of the permission requests: with(activity).runtime() gives a new request.
 */
public class PermissionHelper {
    public final RequestContext requestContext;

    public PermissionHelper(RequestContext requestContext) {
        this.requestContext = requestContext;
    }

    public static PermissionHelper with(final Activity activity) {
        return new PermissionHelper(new RequestContext() {
            @Override
            public Context getContext() {
                return activity;
            }
        });
    }

    public PermissionRequest runtime() {
        // Each call returns a new request, and all of them share this helper's context.
        return new PreloadTask(requestContext);
    }
}
