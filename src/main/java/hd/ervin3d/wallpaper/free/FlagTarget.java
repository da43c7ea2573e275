/*
 * Anything that can be switched on or off by one boolean.
 */
package hd.ervin3d.wallpaper.free;

public interface FlagTarget {
    void setActive(boolean active);
}
