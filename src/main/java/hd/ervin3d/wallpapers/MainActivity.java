/*
 * Empty subclass; every behavior is inherited unchanged from BaseMainActivity.
 */
package hd.ervin3d.wallpapers;

import hd.ervin3d.wallpaper.free.BaseMainActivity;

public class MainActivity extends BaseMainActivity {}
