package hd.ervin3d.wallpaper.free;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads one value of a keyframe, scaled.
 */
public interface ValueParser<T> {
    T parse(JsonReader reader, float scale) throws IOException;
}
