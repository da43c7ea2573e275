/*
 * A click calls the owning WebViewActivity's onExit, whatever view the listener is set on.
 */
package hd.ervin3d.wallpaper.free;

import android.view.View;

public class CloseClickListener implements View.OnClickListener {
    public final WebViewActivity owner;

    public CloseClickListener(WebViewActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.onExit();
    }
}
