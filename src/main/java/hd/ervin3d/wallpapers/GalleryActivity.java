/*
 * Empty subclass; every behavior is inherited unchanged from BaseGalleryActivity.
 */
package hd.ervin3d.wallpapers;

import hd.ervin3d.wallpaper.free.BaseGalleryActivity;

public class GalleryActivity extends BaseGalleryActivity {}
