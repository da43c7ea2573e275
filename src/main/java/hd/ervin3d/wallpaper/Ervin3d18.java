/*
 * Adds no members; all behavior is inherited from Ervin3d18Base.
 */
package hd.ervin3d.wallpaper;

import hd.ervin3d.wallpaper.free.Ervin3d18Base;

public class Ervin3d18 extends Ervin3d18Base {
}
