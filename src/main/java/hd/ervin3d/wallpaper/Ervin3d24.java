/*
 * Adds no members; all behavior is inherited from Ervin3d24Base.
 */
package hd.ervin3d.wallpaper;

import hd.ervin3d.wallpaper.free.Ervin3d24Base;

public class Ervin3d24 extends Ervin3d24Base {
}
