/*
 * Empty subclass; every behavior is inherited unchanged from BaseListActivity.
 */
package hd.ervin3d.wallpapers;

import hd.ervin3d.wallpaper.free.BaseListActivity;

public class ListActivity extends BaseListActivity {}
