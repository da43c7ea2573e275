/*
 * Runnable that passes the stored loader and response to AdLoader.deliverResponse, so delivery can
 * run wherever the task is executed.
 */
package hd.ervin3d.wallpaper.free;

import com.mopub.network.AdLoader;
import com.mopub.network.AdResponse;

public class AdLoadCompleteTask implements Runnable {
    public final AdLoader loader;
    public final AdResponse response;

    public AdLoadCompleteTask(final AdLoader loader, final AdResponse response) {
        this.loader = loader;
        this.response = response;
    }

    @Override
    public void run() {
        AdLoader.deliverResponse(loader, response);
    }
}
