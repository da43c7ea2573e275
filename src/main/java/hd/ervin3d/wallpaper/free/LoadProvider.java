package hd.ervin3d.wallpaper.free;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.File;

/**
 * The parts that load data T and make it into a resource Z: fetcher, decoder, encoder and the
 * decoder of the cached file.
 */
public interface LoadProvider<T, Z> {
    DataFetcher<T> getDataFetcher();

    ResourceDecoder<T, Z> getSourceDecoder();

    ResourceEncoder<Z> getEncoder();

    ResourceDecoder<File, Z> getCacheDecoder();
}
