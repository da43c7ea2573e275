package hd.ervin3d.wallpaper.free;

/**
 * What a Resolver makes of the granted names.
 */
public interface Resolution {
}
