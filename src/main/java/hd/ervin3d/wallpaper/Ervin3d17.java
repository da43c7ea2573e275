/*
 * Adds no members; all behavior is inherited from Ervin3d17Base.
 */
package hd.ervin3d.wallpaper;

import hd.ervin3d.wallpaper.free.Ervin3d17Base;

public class Ervin3d17 extends Ervin3d17Base {
}
