package hd.ervin3d.wallpaper;

import hd.ervin3d.wallpaper.free.HostApp;

/**
 * Empty subclass; all of its behavior comes from HostApp.
 */
public class Ervin3dApp extends HostApp {

}
