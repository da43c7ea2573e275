package hd.ervin3d.wallpaper.free;

/**
 * One product the user owns.
 */
public class PurchaseRecord {
    public final String productId;

    public PurchaseRecord(String productId) {
        this.productId = productId;
    }
}
