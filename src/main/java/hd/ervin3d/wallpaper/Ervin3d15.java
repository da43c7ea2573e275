/*
 * Adds no members; all behavior is inherited from Ervin3d15Base.
 */
package hd.ervin3d.wallpaper;

import hd.ervin3d.wallpaper.free.Ervin3d15Base;

public class Ervin3d15  extends Ervin3d15Base {
}
