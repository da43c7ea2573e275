/*
 * Adds no members; all behavior is inherited from Ervin3d21Base.
 */
package hd.ervin3d.wallpaper;

import hd.ervin3d.wallpaper.free.Ervin3d21Base;

public class Ervin3d21 extends Ervin3d21Base {

}
