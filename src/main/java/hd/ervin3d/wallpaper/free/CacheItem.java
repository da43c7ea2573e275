package hd.ervin3d.wallpaper.free;

import java.io.File;

/**
 * A cache file or folder found by a scan; only removable ones are cleaned.
 */
public class CacheItem {
    public File file;
    public boolean removable;

    public CacheItem(File file, boolean removable) {
        this.file = file;
        this.removable = removable;
    }

    public boolean isRemovable() {
        return removable;
    }

    public File getFile() {
        return file;
    }
}
