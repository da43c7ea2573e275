/*
 * Adds no members; all behavior is inherited from Ervin3dBase.
 */
package hd.ervin3d.wallpaper;

import hd.ervin3d.wallpaper.free.Ervin3dBase;

public class Ervin3d extends Ervin3dBase {
}
