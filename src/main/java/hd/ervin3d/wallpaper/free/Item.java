package hd.ervin3d.wallpaper.free;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * One layer of a layered wallpaper: an image file with an optional second one, or a drawable
 * resource.
 */
public class Item {
    public String path;
    public String path2;
    public int resId;

    public Item(String path, String path2) {
        this.path = path;
        this.path2 = path2;
    }

    public Item(int resId) {
        this.resId = resId;
    }

    /**
     * Decodes fresh bitmaps on every call, because the renderer recycles them once uploaded. The
     * second entry is null when there is no second image.
     */
    public Bitmap[] getBitmaps() {
        if (resId != 0) {
            return new Bitmap[]{BitmapFactory.decodeResource(HostApp.getInstance().getResources(), resId), null};
        }
        return new Bitmap[]{BitmapFactory.decodeFile(path), path2 == null ? null : BitmapFactory.decodeFile(path2)};
    }
}
