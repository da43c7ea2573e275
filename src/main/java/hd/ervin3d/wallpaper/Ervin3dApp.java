package hd.ervin3d.wallpaper;

import hd.ervin3d.wallpaper.free.HostActivity;

/**
 * Empty subclass; all of its behavior comes from HostActivity.
 */
public class Ervin3dApp extends HostActivity {

}
