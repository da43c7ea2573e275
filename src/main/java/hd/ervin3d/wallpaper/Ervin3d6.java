/*
 * Adds no members; all behavior is inherited from Ervin3d6Base.
 */
package hd.ervin3d.wallpaper;

import hd.ervin3d.wallpaper.free.Ervin3d6Base;

public class Ervin3d6 extends Ervin3d6Base {
}
