package hd.ervin3d.wallpaper.free;

import android.util.Base64;

/**
 * Base64 text form of the cipher's bytes.
 */
public class TextCodec {
    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }

    public static byte[] encode(byte[] data) {
        return Base64.encode(data, Base64.NO_WRAP);
    }
}
