/*
 * On click, moves the owning WebViewActivity's web view one page forward in its history.
 */
package hd.ervin3d.wallpaper.free;

import android.view.View;

public class ForwardClickListener implements View.OnClickListener {
    public final WebViewActivity owner;

    public ForwardClickListener(WebViewActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        WebViewActivity.getWebView(this.owner).goForward();
    }
}
