/*
 * Empty marker interface: implementing it adds no methods, only a type that code can test for.
 */
package hd.ervin3d.wallpaper.free;

public interface AdMarker {
}
