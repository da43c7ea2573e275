package hd.ervin3d.wallpaper.free;

import java.io.File;

/**
 * A cache file or folder found by a scan; only removable ones are cleaned.
 */
public class CacheItem {
    public File task;
    public boolean removable;

    public CacheItem(File task, boolean removable) {
        this.task = task;
        this.removable = removable;
    }

    public boolean isRemovable() {
        return removable;
    }

    public File getTask() {
        return task;
    }
}
