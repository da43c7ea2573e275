package hd.ervin3d.wallpaper.free;

import com.bumptech.glide.request.animation.GlideAnimation;

/**
 * Glide's animation from the old to the loaded resource.
 */
public interface ImageTransition<R> extends GlideAnimation<R> {
}
