package hd.ervin3d.wallpaper.free;

/**
 * The page's "Android" object. The app's own code calls nothing on it, so it offers no methods.
 */
public class JsBridge {
}
