/*
 * Click handler that moves the owning WebViewActivity's web view back one page in its history on
 * each click.
 */
package hd.ervin3d.wallpaper.free;

import android.view.View;

public class BackClickListener implements View.OnClickListener{
    public final WebViewActivity owner;

    public BackClickListener(WebViewActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        WebViewActivity.getWebView(this.owner).goBack();
    }
}
