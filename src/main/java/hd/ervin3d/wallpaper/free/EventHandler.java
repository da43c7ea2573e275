package hd.ervin3d.wallpaper.free;

/**
 * What launched an event passed to a presenter's onEvent.
 */
public class EventHandler {
}
