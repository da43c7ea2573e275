/*
 * List entry for an ad slot. It sets the inherited itemType and holds an entranceType key, which
 * DoubleAdapter matches against ad placements. The one-argument constructor leaves entranceType
 * null.
 */
package hd.ervin3d.wallpaper;

public class ItemAdBean extends WallpaperBean {
    public String entranceType;

    public ItemAdBean(int type) {
        super();
        itemType = type;
    }

    public ItemAdBean(int type, String entranceType) {
        super();
        itemType = type;
        this.entranceType = entranceType;
    }

    public String getEntranceType() {
        return entranceType;
    }

    public void setEntranceType(String entranceType) {
        this.entranceType = entranceType;
    }
}
