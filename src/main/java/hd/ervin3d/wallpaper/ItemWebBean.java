/*
 * List entry whose constructor sets the inherited itemType and an optional entranceType string.
 * The one-argument constructor leaves entranceType null.
 */
package hd.ervin3d.wallpaper;

public class ItemWebBean extends WallpaperBean {
    public String entranceType;

    public ItemWebBean(int type) {
        super();
        itemType = type;
    }

    public ItemWebBean(int type, String entranceType) {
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
