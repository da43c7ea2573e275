/*
 * Adds no members; all behavior is inherited from Ervin3d3Base.
 */
package hd.ervin3d.wallpaper;

import hd.ervin3d.wallpaper.free.Ervin3d3Base;

public class Ervin3d3 extends Ervin3d3Base {
}
