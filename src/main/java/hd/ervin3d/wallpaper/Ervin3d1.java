/*
 * Adds no members; all behavior is inherited from Ervin3d1Base.
 */
package hd.ervin3d.wallpaper;

import hd.ervin3d.wallpaper.free.Ervin3d1Base;

public class Ervin3d1 extends Ervin3d1Base {
}
