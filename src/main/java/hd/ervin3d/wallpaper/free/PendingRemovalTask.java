/*
 * Dispatches each cached ad in its list through the AdCacheManager, then empties the list and
 * removes it from the manager's pendingLists.
 */
package hd.ervin3d.wallpaper.free;

import java.util.ArrayList;
import java.util.Iterator;

public class PendingRemovalTask implements Runnable {
    public final AdCacheManager scheduler;
    public final ArrayList items;

    public PendingRemovalTask(AdCacheManager scheduler, ArrayList items) {
        this.scheduler = scheduler;
        this.items = items;
    }

    @Override
    public void run() {
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            // Each element is cast to CachedAd; any other type in the list throws
            // ClassCastException.
            AdCacheManager.CachedAd ad = (AdCacheManager.CachedAd) it.next();
            scheduler.dispatch(ad);
        }
        this.items.clear();
        scheduler.pendingLists.remove(this.items);
    }
}
