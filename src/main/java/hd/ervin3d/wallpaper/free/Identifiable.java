/*
 * Declares a single accessor for the long identifier that implementing types expose.
 */
package hd.ervin3d.wallpaper.free;

public interface Identifiable {

    long getId();

}
