package hd.ervin3d.wallpaper.free;

/**
 * Decrements the bound item's count after the base handling.
 */
public class CountDecrementingHandler extends ItemHandler {

    public CountDecrementingHandler(ResourceCache resourceCache) {
        super(resourceCache);
    }

    @Override
    public void onItemBound(ViewHolder holder) {
        // The base handling runs first and still sees the count before this decrement.
        super.onItemBound(holder);
        holder.count--;
    }
}
