package hd.ervin3d.wallpaper.free;

/**
 * Where SnapScrollHelper rests the selected item.
 */
public enum PositionMode {
    CENTER
}
