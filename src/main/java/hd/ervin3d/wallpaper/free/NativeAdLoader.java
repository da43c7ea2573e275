package hd.ervin3d.wallpaper.free;

/**
 * The AdLoader under the name the native listeners use.
 */
public class NativeAdLoader extends AdLoader {
    public NativeAdLoader(AdHandler handler, Enum<?>[] sources) {
        super(handler, sources);
    }
}
