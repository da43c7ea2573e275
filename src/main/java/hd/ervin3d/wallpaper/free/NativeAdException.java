package hd.ervin3d.wallpaper.free;

/**
 * A native ad could not be loaded or read.
 */
public class NativeAdException extends Exception {
    public final String unitId;
    public final String network;

    public NativeAdException(String unitId, String network, String message) {
        super(message);
        this.unitId = unitId;
        this.network = network;
    }
}
