/*
 * Stores a list of keyframes for an animated value and reports whether that value can change over
 * time. A single plain value is wrapped as a one-keyframe list, so subclasses always work with a
 * list.
 */
package hd.ervin3d.wallpaper.free;

import com.airbnb.lottie.value.Keyframe;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class BaseKeyframes<V, O> implements KeyframedValue<V, O> {
    public final List<Keyframe<V>> keyframes;

    public BaseKeyframes(V value) {
        this(Collections.singletonList(new Keyframe<>(value)));
    }

    public BaseKeyframes(List<Keyframe<V>> keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public List<Keyframe<V>> getKeyframes() {
        return keyframes;
    }

    @Override
    public boolean isStatic() {
        // An empty list, or one keyframe that is itself static, means the value never changes, so
        // callers can skip animating it.
        return keyframes.isEmpty() || (keyframes.size()  == 1 && keyframes.get(0).isStatic());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        // With no keyframes the result is an empty string rather than "values=[]".
        if (!keyframes.isEmpty()) {
            sb.append("values=").append(Arrays.toString(keyframes.toArray()));
        }
        return sb.toString();
    }
}
