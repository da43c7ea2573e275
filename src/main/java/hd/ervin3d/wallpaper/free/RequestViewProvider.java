package hd.ervin3d.wallpaper.free;

/**
 * Gives the view that shows a permission request.
 */
public interface RequestViewProvider {
    interface Factory {
        RequestView create(RequestContext requestContext);
    }
}
