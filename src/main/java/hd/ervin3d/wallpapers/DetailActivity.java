/*
 * Empty subclass; every behavior is inherited unchanged from BaseDetailActivity.
 */
package hd.ervin3d.wallpapers;

import hd.ervin3d.wallpaper.free.BaseDetailActivity;

public class DetailActivity extends BaseDetailActivity {}
