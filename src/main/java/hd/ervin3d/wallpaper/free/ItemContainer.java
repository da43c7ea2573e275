/*
 * Keeps an ordered list of items, built from two path strings or from a resource id. It also holds
 * tunable settings: a maximum count, a low and a high factor, and a depth level.
 */
package hd.ervin3d.wallpaper.free;

import java.util.ArrayList;

public class ItemContainer {
    public ArrayList<Item> items = new ArrayList<>();
    /**
     * The add methods do not check this limit.
     */
    public int maxItems = 9;
    public float lowFactor = 0.9f;
    public float highFactor = 1.85f;
    /**
     * Parallax depth: each level widens the renderer's offset range by 0.006.
     */
    public int depthLevel = 5;

    /**
     * The list field is public and may be set to null, so both add methods recreate it before
     * adding.
     */
    public void addItem(String path, String path2) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.items.add(new Item(path, path2));
    }

    /**
     * Returns null instead of throwing for a null list or an index outside 0 to size minus 1. With
     * 3 items, getItem(3) and getItem(-1) are both null.
     */
    public Item getItem(int index) {
        ArrayList<Item> arrayList = this.items;
        if (arrayList == null || index < 0 || index >= arrayList.size()) {
            return null;
        }
        return this.items.get(index);
    }

    public int getMaxItems() {
        return this.maxItems;
    }

    public void setMaxItems(int maxItems) {
        this.maxItems = maxItems;
    }

    public float getLowFactor() {
        return this.lowFactor;
    }

    public void setLowFactor(float lowFactor) {
        this.lowFactor = lowFactor;
    }

    public float getHighFactor() {
        return this.highFactor;
    }

    public void setHighFactor(float highFactor) {
        this.highFactor = highFactor;
    }

    public int getDepthLevel() {
        return this.depthLevel;
    }

    /**
     * Unlike getItem, does not check for a null list, so a null list throws NullPointerException
     * here.
     */
    public int getItemCount() {
        return this.items.size();
    }

    public void addItem(int resId) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.items.add(new Item(resId));
    }
}
