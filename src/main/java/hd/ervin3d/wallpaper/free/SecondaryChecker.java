package hd.ervin3d.wallpaper.free;

/**
 * Checks again after a request; the check is the PrimaryChecker's one.
 */
public class SecondaryChecker extends PrimaryChecker {
}
