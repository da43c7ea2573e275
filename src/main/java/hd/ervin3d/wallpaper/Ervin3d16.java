/*
 * Adds no members; all behavior is inherited from Ervin3d16Base.
 */
package hd.ervin3d.wallpaper;

import hd.ervin3d.wallpaper.free.Ervin3d16Base;

public class Ervin3d16 extends Ervin3d16Base {

}
