/*
 * Opens a given address outside the app by starting an ACTION_VIEW intent from the owning
 * WebViewActivity.
 */
package hd.ervin3d.wallpaper.free;

import android.content.Intent;
import android.net.Uri;

public class WebLoadCallback {
    public final WebViewActivity owner;

    public WebLoadCallback(WebViewActivity owner) {
        this.owner = owner;
    }

    /**
     * The address opens in whichever app handles it.
     */
    public void onExternalUrl(String url) {
        owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
