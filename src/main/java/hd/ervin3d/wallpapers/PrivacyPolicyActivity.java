/*
 * Empty subclass; every behavior is inherited unchanged from WebViewActivity.
 */
package hd.ervin3d.wallpapers;

import hd.ervin3d.wallpaper.free.WebViewActivity;

public class PrivacyPolicyActivity extends WebViewActivity {}
