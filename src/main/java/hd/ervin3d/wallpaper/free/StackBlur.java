package hd.ervin3d.wallpaper.free;

import android.graphics.Bitmap;

/**
 * Stack blur: each pixel becomes the average of the pixels up to radius away along the row and
 * then along the column, weighted radius + 1 - distance. That triangle weighting is run here as
 * two box averages of radius + 1 pixels, one reaching back and one reaching forward.
 */
public class StackBlur {

    /**
     * Blurs all four channels. With canReuseInBitmap the bitmap itself is blurred, otherwise a
     * mutable copy.
     */
    public static Bitmap blur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
        Bitmap bitmap = canReuseInBitmap ? sentBitmap : sentBitmap.copy(sentBitmap.getConfig(), true);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] line = new int[Math.max(width, height)];
        for (int y = 0; y < height; y++) {
            boxBlur(pixels, y * width, 1, width, -radius, radius, line);
            boxBlur(pixels, y * width, 1, width, 0, radius, line);
        }
        for (int x = 0; x < width; x++) {
            boxBlur(pixels, x, width, height, -radius, radius, line);
            boxBlur(pixels, x, width, height, 0, radius, line);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Sets each of the length pixels from offset (step apart) to the average of the radius + 1
     * pixels that start from places away; places past either end repeat the end pixel.
     */
    private static void boxBlur(int[] pixels, int offset, int step, int length, int from, int radius, int[] line) {
        for (int i = 0; i < length; i++) {
            line[i] = pixels[offset + i * step];
        }
        int count = radius + 1;
        int[] sums = new int[4];
        for (int k = from; k < from + count; k++) {
            add(sums, line[clamp(k, length)], 1);
        }
        for (int i = 0; i < length; i++) {
            pixels[offset + i * step] = (sums[0] / count) << 24 | (sums[1] / count) << 16
                    | (sums[2] / count) << 8 | sums[3] / count;
            add(sums, line[clamp(i + from, length)], -1);
            add(sums, line[clamp(i + from + count, length)], 1);
        }
    }

    private static void add(int[] sums, int color, int sign) {
        sums[0] += sign * (color >>> 24);
        sums[1] += sign * (color >> 16 & 0xff);
        sums[2] += sign * (color >> 8 & 0xff);
        sums[3] += sign * (color & 0xff);
    }

    private static int clamp(int index, int length) {
        return Math.max(0, Math.min(length - 1, index));
    }
}
