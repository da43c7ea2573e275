/*
 * LoadProvider that supplies nothing: its fetcher, source decoder, encoder and cache decoder
 * getters all return null, and one shared instance is handed out for any type pair.
 */
package hd.ervin3d.wallpaper.free;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.File;

public class NullLoadProvider<T, Z> implements LoadProvider<T, Z> {
    public static final LoadProvider<?, ?> EMPTY = new NullLoadProvider<Object, Object>();

    /**
     * Because of erasure the cast has no runtime effect, and since the shared instance holds no
     * typed state and returns only null, the same object can serve every T and Z.
     */
    @SuppressWarnings("unchecked")
    public static <T, Z> LoadProvider<T, Z> empty() {
        return (LoadProvider<T, Z>) NullLoadProvider.EMPTY;
    }

    @Override
    public DataFetcher<T> getDataFetcher() {
        return null;
    }

    @Override
    public ResourceDecoder<T, Z> getSourceDecoder() {
        return null;
    }

    @Override
    public ResourceEncoder<Z> getEncoder() {
        return null;
    }

    @Override
    public ResourceDecoder<File, Z> getCacheDecoder() {
        return null;
    }
}
