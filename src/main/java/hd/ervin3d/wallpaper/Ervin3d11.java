/*
 * Adds no members; all behavior is inherited from Ervin3d11Base.
 */
package hd.ervin3d.wallpaper;

import hd.ervin3d.wallpaper.free.Ervin3d11Base;

public class Ervin3d11 extends Ervin3d11Base {
}
