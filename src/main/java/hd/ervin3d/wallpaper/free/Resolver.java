/*
 * Single-method contract that turns the strings passed as granted into a Resolution.
 */
package hd.ervin3d.wallpaper.free;

public interface Resolver {
    Resolution resolve(String... granted);
}
