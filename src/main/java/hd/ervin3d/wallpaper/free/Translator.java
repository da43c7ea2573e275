package hd.ervin3d.wallpaper.free;

import java.io.IOException;
import java.io.Writer;

/**
 * Translates text from a position, writing the result; returns how many chars it consumed (0: none).
 */
public abstract class Translator {
    public abstract int translateAt(CharSequence input, int at, Writer out) throws IOException;
}
