/*
 * Adds no members; all behavior is inherited from Ervin3d4Base.
 */
package hd.ervin3d.wallpaper;

import hd.ervin3d.wallpaper.free.Ervin3d4Base;

public class Ervin3d4 extends Ervin3d4Base {
}
