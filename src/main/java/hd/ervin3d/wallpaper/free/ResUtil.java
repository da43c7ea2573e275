/*
 * Adds nothing; inherits Strings' static getString helpers under another name.
 */
package hd.ervin3d.wallpaper.free;

public class ResUtil extends Strings {
}
