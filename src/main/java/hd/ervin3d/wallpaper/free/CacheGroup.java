/*
 * A CacheSource that keeps the given list of cache items as is, without copying it.
 */
package hd.ervin3d.wallpaper.free;

import java.util.List;

public class CacheGroup implements CacheSource {
    public List<CacheItem> items;

    public CacheGroup(List<CacheItem> items) {
        this.items = items;
    }

    public List<CacheItem> getItems() {
        return items;
    }
}
