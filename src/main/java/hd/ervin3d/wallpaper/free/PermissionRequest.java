package hd.ervin3d.wallpaper.free;

import java.util.List;

/**
 * A runtime permission request: the permissions (withTags, or permission), the rationale shown
 * before asking again, and what runs when all are granted or some are denied.
 */
public interface PermissionRequest {
    PermissionRequest withTags(String... permissions);

    default PermissionRequest permission(String... permissions) {
        return withTags(permissions);
    }

    void rationale(ActionHandler<List<String>> rationale);

    void onGranted(Action granted);

    void onDenied(Action denied);

    void start();

    interface Action {
        void onAction(List<String> permissions);
    }
}
