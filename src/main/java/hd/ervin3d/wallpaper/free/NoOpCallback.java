/*
 * Implements ActionCallback with an empty onAction, keeping the WebViewActivity it was given.
 */
package hd.ervin3d.wallpaper.free;

public class NoOpCallback implements ActionCallback {
    public final WebViewActivity activity;

    public NoOpCallback(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        // no-op
    }
}
