/*
 * Adds no members; all behavior is inherited from Ervin3d2Base.
 */
package hd.ervin3d.wallpaper;

import hd.ervin3d.wallpaper.free.Ervin3d2Base;

public class Ervin3d2 extends Ervin3d2Base {

}
