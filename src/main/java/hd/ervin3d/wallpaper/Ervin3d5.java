/*
 * Adds no members; all behavior is inherited from Ervin3d5Base.
 */
package hd.ervin3d.wallpaper;

import hd.ervin3d.wallpaper.free.Ervin3d5Base;

public class Ervin3d5 extends Ervin3d5Base {
}
