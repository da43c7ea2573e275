/*
 * Parses a point from a Lottie JSON reader and scales both coordinates. The point may be an array
 * or an object with x and y keys. Through readFloat, each key's value may be a bare number or an
 * array whose first element is used.
 */
package hd.ervin3d.wallpaper.free;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class JsonValues {
    private static final JsonReader.Options POINT_NAMES = JsonReader.Options.of("x", "y");

    /**
     * Reads a point written as [x, y, ...] or as {"x": x, "y": y} (each may also be [value, ...]),
     * times scale.
     */
    public static PointF readPoint(JsonReader reader, float scale) throws IOException {
        // In the object form a missing key leaves its coordinate at 0: {"y": 2} with scale 3 gives
        // (0, 6).
        float x = 0;
        float y = 0;
        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            x = (float) reader.nextDouble();
            y = (float) reader.nextDouble();
            // Only the first two elements are used; the rest are skipped so the reader ends past
            // the array.
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
        } else {
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(POINT_NAMES)) {
                    case 0:
                        x = readFloat(reader);
                        break;
                    case 1:
                        y = readFloat(reader);
                        break;
                    default:
                        // An unknown name is skipped together with its value so the loop stays in
                        // step with the reader.
                        reader.skipName();
                        reader.skipValue();
                }
            }
            reader.endObject();
        }
        return new PointF(x * scale, y * scale);
    }

    private static float readFloat(JsonReader reader) throws IOException {
        if (reader.peek() != JsonReader.Token.BEGIN_ARRAY) {
            return (float) reader.nextDouble();
        }
        reader.beginArray();
        float value = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return value;
    }
}
