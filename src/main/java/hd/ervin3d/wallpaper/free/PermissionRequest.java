package hd.ervin3d.wallpaper.free;

import java.util.List;

/**
 * A runtime permission request: the permissions (withPermissions, or permission), the rationale
 * shown before asking again, and what runs when all are granted or some are denied.
 */
public interface PermissionRequest {
    PermissionRequest withPermissions(String... permissions);

    default PermissionRequest permission(String... permissions) {
        return withPermissions(permissions);
    }

    void rationale(ActionHandler<List<String>> rationale);

    void onGranted(Action granted);

    void onDenied(Action denied);

    void start();

    interface Action {
        void onAction(List<String> permissions);
    }
}
