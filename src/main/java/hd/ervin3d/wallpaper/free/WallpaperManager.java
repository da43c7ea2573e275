package hd.ervin3d.wallpaper.free;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the items a WallpaperListController lists.
 */
public class WallpaperManager {
    public final List items = new ArrayList();

    public List getItems() {
        return items;
    }
}
