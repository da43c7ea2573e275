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
    public List filter(List tags) {
        return new ArrayList<>(new LinkedHashSet<>(tags));
    }

    public static List<String> findMissing(PermissionChecker checker, RequestContext context, List<String> tags) {
        List<String> missing = new ArrayList<>();
        for (String tag : tags) {
            if (!checker.hasPermissions(context.getContext(), tag)) {
                missing.add(tag);
            }
        }
        return missing;
    }

    /**
     * The permissions the user refused before, for which the system advises a rationale.
     */
    public List<String> findPromptTags(RequestContext context, List<String> tags) {
        List<String> prompt = new ArrayList<>();
        for (String tag : tags) {
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context.getContext(), tag)) {
                prompt.add(tag);
            }
        }
        return prompt;
    }

    /**
     * Without a rationale the request goes on at once.
     */
    public void showPrompt(List<String> tags, RequestExecutor executor) {
        if (rationale == null) {
            executor.execute();
        } else {
            rationale.handle(requestContext.getContext(), tags, executor);
        }
    }

    /**
     * Nothing is missing: all the permissions are granted.
     */
    public void showFallback(List<String> tags) {
        granted.onAction(tags);
    }

    public void showList(List<String> deniedTags) {
        denied.onAction(deniedTags);
    }
}
