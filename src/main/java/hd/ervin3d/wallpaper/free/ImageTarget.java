package hd.ervin3d.wallpaper.free;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * A Glide target that takes the resource at its original size.
 */
public abstract class ImageTarget<T> extends SimpleTarget<T> {

    public abstract void onResourceReady(T resource, ImageTransition<? super T> transition);

    @Override
    public void onResourceReady(T resource, GlideAnimation<? super T> animation) {
        onResourceReady(resource, (ImageTransition<? super T>) animation::animate);
    }
}
