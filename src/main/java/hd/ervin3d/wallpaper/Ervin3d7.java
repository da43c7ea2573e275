/*
 * Adds no members; all behavior is inherited from Ervin3d7Base.
 */
package hd.ervin3d.wallpaper;

import hd.ervin3d.wallpaper.free.Ervin3d7Base;

public class Ervin3d7 extends Ervin3d7Base {
}
