package hd.ervin3d.wallpaper.free;

/**
 * Handles items as they are bound, with the shared resource cache at hand.
 */
public class ItemHandler {
    public final ResourceCache resourceCache;

    public ItemHandler(ResourceCache resourceCache) {
        this.resourceCache = resourceCache;
    }

    public void onItemBound(ViewHolder holder) {
    }

    public static class ViewHolder {
        public int count;
    }
}
