/*
 * Adds no members; all behavior is inherited from Ervin3d12Base.
 */
package hd.ervin3d.wallpaper;

import hd.ervin3d.wallpaper.free.Ervin3d12Base;

public class Ervin3d12 extends Ervin3d12Base {
}
