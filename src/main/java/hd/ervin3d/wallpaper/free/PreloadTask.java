package hd.ervin3d.wallpaper.free;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Checks which requested permissions are missing. It then prompts for them, requests them
 * directly, or goes straight to the re-check.
 */
public class PreloadTask extends BaseTask
        implements RequestExecutor, DataRequest.DataRequestListener {
    public static final PermissionChecker primaryChecker = new PrimaryChecker();
    public static final PermissionChecker secondaryChecker = new SecondaryChecker();

    public List<String> missingPermissions;
    public RequestContext request;
    public List<String> permissions;

    public PreloadTask(RequestContext requestContext) {
        super(requestContext);
        this.request = requestContext;
    }

    public static RequestContext getRequest(PreloadTask task) {
        return task.request;
    }

    public static PermissionChecker getSecondaryChecker() {
        return secondaryChecker;
    }

    public static List getPermissions(PreloadTask task) {
        return task.permissions;
    }

    @Override
    public void cancel() {
        // Cancelling takes the same path as a failure, so the re-check still starts.
        notifyFailed();
    }

    @Override
    public void execute() {
        DataRequest dataRequest = new DataRequest(this.request);
        // Only the permissions found missing are requested, not the whole filtered set.
        dataRequest.setType(2);
        dataRequest.setPermissions(this.missingPermissions);
        dataRequest.setListener(this);
        RequestDispatcher.getInstance().add(dataRequest);
    }

    @Override
    public void notifyFailed() {
        new ListLoadTask(this, this.request.getContext()).execute();
    }

    @Override
    public void start() {
        // Order matters: permissions are filtered first, and only then checked with the primary
        // checker.
        permissions = filter(permissions);
        missingPermissions = findMissing(primaryChecker, request, permissions);
        // With no missing permissions, the task goes straight to notifyFailed, which starts the
        // re-check.
        if (missingPermissions.size() > 0) {

            List<String> rationalePermissions = findRationalePermissions(request, missingPermissions);
            // Permissions that need a rationale are shown with this task as the callback.
            // Otherwise the request goes out at once.
            if (rationalePermissions.size() > 0) {
                showRationale(rationalePermissions, this);
            } else {
                execute();
            }
        } else {
            notifyFailed();
        }
    }

    @Override
    public PermissionRequest withPermissions(String... permissions) {
        // Replaces any earlier permissions instead of adding to them. Returns this so calls can be
        // chained.
        this.permissions = new ArrayList();
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }
}
