/*
 * A concrete EventHandler that adds no members or overrides of its own.
 */
package hd.ervin3d.wallpaper.free;

public class DefaultEventHandler extends EventHandler {

}
