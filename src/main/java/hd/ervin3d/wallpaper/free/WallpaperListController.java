/*
 * List controller built from the manager's items; it keeps the manager and does nothing when an
 * item is bound.
 */
package hd.ervin3d.wallpaper.free;

public class WallpaperListController extends ListController {
    public WallpaperManager manager;

    public WallpaperListController(WallpaperManager manager, Listener listener) {
        super(manager.getItems(), listener);
        this.manager = manager;
    }

    @Override
    public void onBind(ListItem bean) {
        // Nothing to do on bind.
    }
}
