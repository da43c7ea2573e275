/*
 * Runnable that, when run, reports an unspecified MoPub network error to the AdLoader it was built
 * with.
 */
package hd.ervin3d.wallpaper.free;

import com.mopub.network.AdLoader;
import com.mopub.network.MoPubNetworkError;

public class AdLoadFailureRunnable implements Runnable {
    public final AdLoader loader;

    public AdLoadFailureRunnable(AdLoader adLoader) {
        this.loader = adLoader;
    }

    @Override
    public void run() {
        AdLoader.deliverError(this.loader, new MoPubNetworkError(MoPubNetworkError.Reason.UNSPECIFIED));
    }
}
