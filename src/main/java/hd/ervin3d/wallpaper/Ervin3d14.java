/*
 * Adds no members; all behavior is inherited from Ervin3d14Base.
 */
package hd.ervin3d.wallpaper;

import hd.ervin3d.wallpaper.free.Ervin3d14Base;

public class Ervin3d14 extends Ervin3d14Base {

}
