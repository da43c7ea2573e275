/*
 * Returns its boolean argument unchanged through one static method.
 */
package hd.ervin3d.wallpaper.free;

public class BooleanHelper {

    public static boolean identity(boolean value) {
        return value;
    }
}
