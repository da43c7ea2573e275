package hd.ervin3d.wallpaper.free;

import java.util.Comparator;

/**
 * Orders items by ascending category, then by descending score within a category; e.g. category 1
 * comes before 2, and score 9 before 5.
 */
public class ItemComparator implements Comparator<SortableItem> {

    @Override
    public int compare(SortableItem o1, SortableItem o2) {
        if (o1.getCategory() == o2.getCategory()) {
            if(o1.getScore() < o2.getScore()){
                return 1;
            } else if (o1.getScore() == o2.getScore()){
                return 0;
            } else {
                return -1;
            }
        } else {
            return o1.getCategory() - o2.getCategory();
        }
    }
}
