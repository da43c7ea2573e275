package hd.ervin3d.wallpaper.free;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.GenericRequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.target.Target;

/**
 * One load of the model T on Glide: a drawable request, or a bitmap request after asBitmap().
 * The setters change this request in place.
 */
public class ImageRequest<T> {
    private final GenericRequestBuilder<T, ?, ?, ?> request;

    ImageRequest(GenericRequestBuilder<T, ?, ?, ?> request) {
        this.request = request;
    }

    public ImageRequest<T> asBitmap() {
        return new ImageRequest<>(((DrawableTypeRequest<T>) request).asBitmap());
    }

    public ImageRequest<T> diskCacheStrategy(CacheStrategy strategy) {
        request.diskCacheStrategy(strategy.diskCacheStrategy);
        return this;
    }

    public ImageRequest<T> cacheStrategy(CacheStrategy strategy) {
        return diskCacheStrategy(strategy);
    }

    public ImageRequest<T> setCacheStrategy(CacheStrategy strategy) {
        return diskCacheStrategy(strategy);
    }

    /**
     * The transforms run in the order given.
     */
    @SafeVarargs
    public final ImageRequest<T> transform(Transformation<Bitmap>... transforms) {
        if (request instanceof BitmapRequestBuilder) {
            ((BitmapRequestBuilder<T, ?>) request).transform(transforms);
        } else {
            ((DrawableRequestBuilder<T>) request).bitmapTransform(transforms);
        }
        return this;
    }

    public ImageRequest<T> dontAnimate() {
        request.dontAnimate();
        return this;
    }

    public void into(ImageView view) {
        request.into(view);
    }

    /**
     * The target gets a Bitmap after asBitmap(), a drawable otherwise.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void into(ImageTarget<?> target) {
        request.into((Target) target);
    }

    public void intoTarget(ImageTarget<?> target) {
        into(target);
    }
}
