/*
 * Empty subclass; every behavior is inherited unchanged from AdActivity.
 */
package hd.ervin3d.wallpapers;

import hd.ervin3d.wallpaper.free.AdActivity;

public class SplashAdActivity extends AdActivity {}
