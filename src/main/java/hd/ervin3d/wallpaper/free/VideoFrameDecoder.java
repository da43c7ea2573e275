/*
 * Glide frame decoder that reads a single Bitmap from a video file descriptor with a
 * MediaMetadataRetriever made by a replaceable factory. A non-negative frameTime selects the frame
 * at that time, and the default of -1 takes the frame the retriever chooses by default.
 */
package hd.ervin3d.wallpaper.free;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.io.IOException;

public class VideoFrameDecoder implements FrameDecoder<ParcelFileDescriptor> {

    public static final RetrieverFactory DEFAULT_FACTORY = new RetrieverFactory();
    public RetrieverFactory factory;
    public int frameTime;

    /**
     * Isolates retriever creation so that another factory can be passed to the two-argument
     * constructor.
     */
    static class RetrieverFactory {

        public RetrieverFactory() {
        }

        public MediaMetadataRetriever create() {
            return new MediaMetadataRetriever();
        }
    }

    public VideoFrameDecoder() {
        this(DEFAULT_FACTORY, -1);
    }

    public VideoFrameDecoder(RetrieverFactory factory, int frameTime) {
        this.factory = factory;
        this.frameTime = frameTime;
    }

    /**
     * The pool, output size and cache strategy are not used, so the bitmap comes back at the
     * retriever's own size. The finally block releases the retriever and closes the descriptor
     * even if reading the frame throws, which means the caller's descriptor is closed after every
     * call.
     */
    public Bitmap decode(ParcelFileDescriptor descriptor, BitmapPool pool, int outWidth,
                         int outHeight, CacheStrategy cacheStrategy) throws IOException {
        MediaMetadataRetriever retriever = factory.create();
        final Bitmap result;
        try {
            retriever.setDataSource(descriptor.getFileDescriptor());
            // getFrameAtTime takes this value in microseconds.
            if (frameTime >= 0) {
                result = retriever.getFrameAtTime(frameTime);
            } else {
                result = retriever.getFrameAtTime();
            }
        } finally {
            retriever.release();
            descriptor.close();
        }
        return result;
    }
}
