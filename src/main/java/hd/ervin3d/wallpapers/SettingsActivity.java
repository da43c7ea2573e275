/*
 * Empty subclass; every behavior is inherited unchanged from BaseSettingsActivity.
 */
package hd.ervin3d.wallpapers;

import hd.ervin3d.wallpaper.free.BaseSettingsActivity;

public class SettingsActivity extends BaseSettingsActivity {}
