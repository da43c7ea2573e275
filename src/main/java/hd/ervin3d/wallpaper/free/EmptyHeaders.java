/*
 * Glide Headers implementation that supplies no request headers, returning an empty immutable map
 * on every call.
 */
package hd.ervin3d.wallpaper.free;

import com.bumptech.glide.load.model.Headers;

import java.util.Collections;
import java.util.Map;

public final class EmptyHeaders implements Headers {

    @Override
    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }
}
