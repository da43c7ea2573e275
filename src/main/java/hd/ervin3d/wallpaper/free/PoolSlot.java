package hd.ervin3d.wallpaper.free;

/**
 * An entry of ResourceCache's images pool and fonts slots.
 */
public class PoolSlot {
}
