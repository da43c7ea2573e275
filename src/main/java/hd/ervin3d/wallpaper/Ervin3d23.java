/*
 * Adds no members; all behavior is inherited from Ervin3d23Base.
 */
package hd.ervin3d.wallpaper;

import hd.ervin3d.wallpaper.free.Ervin3d23Base;

public class Ervin3d23 extends Ervin3d23Base {
}
