package hd.ervin3d.wallpaper.free;

/**
 * A native ad could not be loaded or read.
 */
public class NativeAdException extends Exception {
    public NativeAdException(String unitId, String network, String message) {
        super(network + " " + unitId + ": " + message);
    }
}
