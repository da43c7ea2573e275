/*
 * Adds no members; all behavior is inherited from Ervin3d13Base.
 */
package hd.ervin3d.wallpaper;

import hd.ervin3d.wallpaper.free.Ervin3d13Base;

public class Ervin3d13 extends Ervin3d13Base {

}
