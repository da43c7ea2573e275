/*
 * Adds no members; all behavior is inherited from Ervin3d9Base.
 */
package hd.ervin3d.wallpaper;

import hd.ervin3d.wallpaper.free.Ervin3d9Base;

public class Ervin3d9 extends Ervin3d9Base {
}
