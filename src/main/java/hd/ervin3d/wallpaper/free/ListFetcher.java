package hd.ervin3d.wallpaper.free;

import java.util.List;

public class ListFetcher {
    /**
     * The permissions the checker finds not granted.
     */
    public static List<String> fetch(PermissionChecker checker, RequestContext context, List<String> permissions) {
        return BaseTask.findMissing(checker, context, permissions);
    }
}
