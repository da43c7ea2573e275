/*
 * Empty interface that declares no methods and no behavior.
 */
package hd.ervin3d.wallpaper.free;

public interface Marker {
}
