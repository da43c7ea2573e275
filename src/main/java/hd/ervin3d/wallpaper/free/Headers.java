package hd.ervin3d.wallpaper.free;

/**
 * Request headers under Glide's own header type.
 */
public interface Headers extends com.bumptech.glide.load.model.Headers {
}
