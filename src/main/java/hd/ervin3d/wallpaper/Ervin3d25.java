/*
 * Adds no members; all behavior is inherited from Ervin3d25Base.
 */
package hd.ervin3d.wallpaper;

import hd.ervin3d.wallpaper.free.Ervin3d25Base;

public class Ervin3d25 extends Ervin3d25Base {

}
