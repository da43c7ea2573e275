package hd.ervin3d.wallpaper;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One wallpaper of the catalogue (item type 1), or a list row of another type in subclasses.
 * Type is "free", "pro", "sub" or "gift"; mode "double" has distinct lock-screen and home images.
 */
public class WallpaperBean implements MultiItemEntity {
    public int itemType = 1;
    public long id;
    public String type;
    public boolean lock;
    public String mode;
    public String preImageUrl;
    public String preImageUrl2;
    public String imageUrl;
    public String imageUrl2;

    @Override
    public int getItemType() {
        return itemType;
    }

    public long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public boolean isLock() {
        return lock;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public String getMode() {
        return mode;
    }

    public String getPreImageUrl() {
        return preImageUrl;
    }

    public String getPreImageUrl2() {
        return preImageUrl2;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImageUrl2() {
        return imageUrl2;
    }
}
