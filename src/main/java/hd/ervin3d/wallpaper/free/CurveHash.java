package hd.ervin3d.wallpaper.free;

import java.util.Arrays;

/**
 * Cache key of a cubic bezier's two control points.
 */
public class CurveHash {
    public static int compute(float x1, float y1, float x2, float y2) {
        return Arrays.hashCode(new float[]{x1, y1, x2, y2});
    }
}
