package hd.ervin3d.wallpaper.free;

/**
 * Sorted by ItemComparator: category ascending, then score descending.
 */
public interface SortableItem {
    int getCategory();

    int getScore();
}
