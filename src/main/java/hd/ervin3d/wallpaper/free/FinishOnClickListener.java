/*
 * Click listener that finishes the given AdActivity when the view it is set on is clicked.
 */
package hd.ervin3d.wallpaper.free;

import android.view.View;

public class FinishOnClickListener implements View.OnClickListener {
    public final AdActivity host;

    public FinishOnClickListener(final AdActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.finish();
    }
}
