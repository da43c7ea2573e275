/*
 * Chains translators so that, at each input position, the first one that consumes characters wins.
 * Argument order sets priority, and null arguments or a null array are skipped at construction.
 */
package hd.ervin3d.wallpaper.free;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

public class CompositeTranslator extends Translator {
    public final List<Translator> translators = new ArrayList<>();

    public CompositeTranslator(Translator... translators) {
        if (translators != null) {
            for (Translator t : translators) {
                if (t != null) {
                    this.translators.add(t);
                }
            }
        }
    }

    @Override
    public int translateAt(CharSequence input, int at, Writer out) throws IOException {
        for (Translator t : translators) {
            int consumed = t.translateAt(input, at, out);
            if (consumed != 0) {
                return consumed;
            }
        }
        return 0;
    }
}
