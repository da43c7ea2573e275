package hd.ervin3d.wallpaper.free;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * A value given by keyframes; static when it never changes.
 */
public interface KeyframedValue<V, O> {
    List<Keyframe<V>> getKeyframes();

    boolean isStatic();
}
