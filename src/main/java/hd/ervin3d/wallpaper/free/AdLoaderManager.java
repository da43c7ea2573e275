package hd.ervin3d.wallpaper.free;

/**
 * The AdLoader under the name NativeAdListenerAdapter uses.
 */
public class AdLoaderManager extends AdLoader {
    public AdLoaderManager(AdHandler handler, Enum<?>[] sources) {
        super(handler, sources);
    }
}
