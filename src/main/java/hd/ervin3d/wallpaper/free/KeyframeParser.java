/*
 * Reads one animation keyframe from a JSON reader: either a full keyframe object with start and
 * end values, timing and curve control points, or a bare value that becomes a static keyframe.
 * Curved keyframes get a Bezier interpolator that is shared through a process-wide cache keyed by
 * a hash of the control points. The cache holds weak references, so an interpolator can be
 * collected and rebuilt later. Cache reads and writes lock on the class.
 */
package hd.ervin3d.wallpaper.free;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class KeyframeParser {

    public static final Interpolator linearInterpolator = new LinearInterpolator();

    /**
     * The selectName results 0 to 7 follow this order, and the switch in parseKeyframe depends on
     * it.
     */
    public static JsonReader.Options jsonNames = JsonReader.Options.of("t", "s", "e", "o", "i", "h", "to", "ti");


    public static SparseCache<WeakReference<Interpolator>> interpolatorCache;

    /**
     * Created lazily on first use; only getCachedInterpolator calls this, under the class lock.
     */
    public static SparseCache<WeakReference<Interpolator>> getInterpolatorCache() {
        if (interpolatorCache == null) {
            interpolatorCache = new SparseCache<>();
        }
        return interpolatorCache;
    }

    public static WeakReference<Interpolator> getCachedInterpolator(int hash) {
        synchronized (KeyframeParser.class) {
            return getInterpolatorCache().get(hash);
        }
    }

    /**
     * This writes interpolatorCache directly, so it relies on getCachedInterpolator having created
     * the cache first, as parseKeyframe does.
     */
    public static void cacheInterpolator(int hash, WeakReference<Interpolator> interpolator) {
        synchronized (KeyframeParser.class) {
            interpolatorCache.put(hash, interpolator);
        }
    }

    /**
     * isArray selects the full keyframe object format; otherwise the JSON holds just the value.
     */
    public static <T> Keyframe<T> parse(JsonReader reader, LottieComposition composition,
                                  float scale, ValueParser<T> valueParser, boolean isArray) throws IOException {

        return isArray ? parseKeyframe(composition, reader, scale, valueParser)
                : parseValue(reader, scale, valueParser);
    }

    public static <T> Keyframe<T> parseKeyframe(LottieComposition composition, JsonReader reader, float scale, ValueParser<T> valueParser) throws IOException {
        T startValue = null;
        T endValue = null;
        float startFrame = 0;
        Interpolator interpolator = null;
        boolean hold = false;
        PointF pathCp1 = null;
        PointF pathCp2 = null;
        PointF pathInterpolatorCP1 = null;
        PointF pathInterpolatorCP2 = null;

        reader.beginObject();
        while (reader.hasNext()) {
            // Unknown keys are skipped, so extra fields in the JSON don't stop parsing.
            switch (reader.selectName(KeyframeParser.jsonNames)) {
                case 0:
                    startFrame = (float) reader.nextDouble();
                    break;
                case 1:

                    startValue = valueParser.parse(reader, scale);
                    break;
                case 2:

                    endValue = valueParser.parse(reader, scale);
                    break;
                case 3:
                    pathCp1 = JsonValues.readPoint(reader, scale);
                    break;
                case 4:
                    pathCp2 = JsonValues.readPoint(reader, scale);
                    break;
                case 5:
                    hold = reader.nextInt() == 1;
                    break;
                case 6:
                    pathInterpolatorCP1 = JsonValues.readPoint(reader, scale);
                    break;
                case 7:
                    pathInterpolatorCP2 = JsonValues.readPoint(reader, scale);
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();

        // A hold keyframe keeps its start value until the next keyframe, so the end value is set
        // to the start value and the curve points are ignored.
        if (hold) {
            interpolator = linearInterpolator;
            endValue = startValue;
        } else if (pathCp1 != null && pathCp2 != null) {

            // The x coordinates go through MathUtil.clamp with bounds -scale and scale, the y
            // coordinates with -100 and 100, before hashing, so the hash and the interpolator use
            // the same numbers.
            pathCp1.x = MathUtil.clamp(pathCp1.x, -scale, scale);
            pathCp1.y = MathUtil.clamp(pathCp1.y, -100.0F, 100.0F);
            pathCp2.x = MathUtil.clamp(pathCp2.x, -scale, scale);
            pathCp2.y = MathUtil.clamp(pathCp2.y, -100.0F, 100.0F);
            int hash = CurveHash.compute(pathCp1.x, pathCp1.y, pathCp2.x, pathCp2.y);
            WeakReference<Interpolator> interpolatorRef = getCachedInterpolator(hash);
            if (interpolatorRef != null) {
                interpolator = interpolatorRef.get();
            }
            // The curve is rebuilt both when nothing is cached and when the weak reference has
            // already been cleared.
            if (interpolatorRef == null || interpolator == null) {

                // Points are divided by scale first; for example, with scale 2, an x of 1.0 is
                // passed as 0.5.
                interpolator = BezierInterpolators.create(
                        pathCp1.x / scale, pathCp1.y / scale, pathCp2.x / scale, pathCp2.y / scale);
                // If caching throws ArrayIndexOutOfBoundsException, the new interpolator is still
                // used, just not shared.
                try {
                    cacheInterpolator(hash, new WeakReference<>(interpolator));
                } catch (ArrayIndexOutOfBoundsException e) {

                }
            }
        } else {
            interpolator = linearInterpolator;
        }
        Keyframe<T> keyframe = new Keyframe<>(composition,
                startValue, endValue, interpolator, startFrame, null);

        // The "to" and "ti" points are stored on the keyframe itself, separately from the "o" and
        // "i" points that shaped the interpolator.
        keyframe.pathCp1 = pathInterpolatorCP1;
        keyframe.pathCp2 = pathInterpolatorCP2;

        return keyframe;
    }

    public static <T> Keyframe<T> parseValue(JsonReader reader, float scale, ValueParser<T> valueParser) throws IOException {
        return new Keyframe<>(valueParser.parse(reader, scale));
    }
}
