package hd.ervin3d.wallpaper.free;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps web links in the page and hands any other address (a store or app link, which a web view
 * cannot load) to the callback.
 */
public class AdWebViewClient extends WebViewClient {
    public final WebLoadCallback callback;

    public AdWebViewClient(WebLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        callback.onExternalUrl(url);
        return true;
    }
}
