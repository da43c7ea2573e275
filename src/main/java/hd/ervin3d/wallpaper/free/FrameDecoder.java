package hd.ervin3d.wallpaper.free;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.io.IOException;

/**
 * Decodes one still frame from the source T (VideoFrameDecoder: a video's file descriptor).
 */
public interface FrameDecoder<T> {
    Bitmap decode(T source, BitmapPool pool, int outWidth, int outHeight, CacheStrategy cacheStrategy)
            throws IOException;
}
