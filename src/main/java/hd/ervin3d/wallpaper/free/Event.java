package hd.ervin3d.wallpaper.free;

/**
 * Something a presenter's onEvent is told about.
 */
public interface Event {
}
