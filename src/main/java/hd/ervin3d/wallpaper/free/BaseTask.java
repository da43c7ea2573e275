package hd.ervin3d.wallpaper.free;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * A permission request's rationale and outcome callbacks, and the checks its steps use.
 */
public abstract class BaseTask implements PermissionRequest {
    public final RequestContext requestContext;
    public ActionHandler<List<String>> rationale;
    public Action granted;
    public Action denied;

    public BaseTask(RequestContext requestContext) {
        this.requestContext = requestContext;
    }

    @Override
    public void rationale(ActionHandler<List<String>> rationale) {
        this.rationale = rationale;
    }

    @Override
    public void onGranted(Action granted) {
        this.granted = granted;
    }

    @Override
    public void onDenied(Action denied) {
        this.denied = denied;
    }

    public abstract void notifyFailed();

    /**
     * Each permission once, in the order first named.
     */
    public List filter(List permissions) {
        return new ArrayList<>(new LinkedHashSet<>(permissions));
    }

    public static List<String> findMissing(PermissionChecker checker, RequestContext context, List<String> permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!checker.hasPermissions(context.getContext(), permission)) {
                missing.add(permission);
            }
        }
        return missing;
    }

    /**
     * The permissions the user refused before, for which the system advises a rationale.
     */
    public List<String> findRationalePermissions(RequestContext context, List<String> permissions) {
        List<String> rationalePermissions = new ArrayList<>();
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context.getContext(), permission)) {
                rationalePermissions.add(permission);
            }
        }
        return rationalePermissions;
    }

    /**
     * Without a rationale the request goes on at once.
     */
    public void showRationale(List<String> permissions, RequestExecutor executor) {
        if (rationale == null) {
            executor.execute();
        } else {
            rationale.handle(requestContext.getContext(), permissions, executor);
        }
    }

    /**
     * Nothing is missing: all the permissions are granted.
     */
    public void notifyGranted(List<String> permissions) {
        granted.onAction(permissions);
    }

    public void notifyDenied(List<String> deniedPermissions) {
        denied.onAction(deniedPermissions);
    }
}
