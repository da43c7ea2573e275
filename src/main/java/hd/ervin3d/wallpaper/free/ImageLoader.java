package hd.ervin3d.wallpaper.free;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.io.File;

/**
 * The image loader, on Glide. with(..) starts requests tied to the given screen; get(..) and
 * getInstance(..) name the app-wide loader that owns the bitmap pool and the memory cache.
 */
public class ImageLoader {
    private final Context context;
    private final RequestManager requests;

    private ImageLoader(Context context, RequestManager requests) {
        this.context = context;
        this.requests = requests;
    }

    /**
     * Glide 3 knows no androidx fragments, so the request follows the fragment's activity.
     */
    public static ImageLoader with(Fragment fragment) {
        return with(fragment.getActivity());
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context, Glide.with(context));
    }

    public static ImageLoader withContext(Context context) {
        return with(context);
    }

    public static ImageLoader get(Context context) {
        return with(context.getApplicationContext());
    }

    public static ImageLoader getInstance(Context context) {
        return get(context);
    }

    public ImageRequest<String> load(String url) {
        return new ImageRequest<>(requests.load(url));
    }

    public ImageRequest<File> load(File file) {
        return new ImageRequest<>(requests.load(file));
    }

    public BitmapPool getBitmapPool() {
        return Glide.get(context).getBitmapPool();
    }

    /**
     * Empties the memory cache and the bitmap pool; must run on the main thread.
     */
    public void clearCache() {
        Glide.get(context).clearMemory();
    }
}
