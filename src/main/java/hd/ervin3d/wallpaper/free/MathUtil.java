/*
 * Clamps a float into a range.
 */
package hd.ervin3d.wallpaper.free;

public class MathUtil {
    public static float clamp(float value, float min, float max) {
        // Example: clamp(5, 0, 3) returns 3.
        return Math.max(min, Math.min(max, value));
    }
}
