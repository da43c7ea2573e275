/*
 * Adds no members; all behavior is inherited from Ervin3d22Base.
 */
package hd.ervin3d.wallpaper;

import hd.ervin3d.wallpaper.free.Ervin3d22Base;

public class Ervin3d22 extends Ervin3d22Base {
}
