/*
 * Merges the primary and secondary event listener contracts into one type, adding no members.
 */
package hd.ervin3d.wallpaper.free;

public interface AdEventListener2 extends PrimaryEventListener, SecondaryEventListener {

}
