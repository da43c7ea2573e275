/*
 * Forwards a click on a view to the owning ActionItem's listener, passing the item's data, and
 * does nothing when no listener is set.
 */
package hd.ervin3d.wallpaper.free;

import android.view.View;

public class ActionClickListener implements View.OnClickListener {
    public final ActionItem owner;

    public ActionClickListener(ActionItem owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (this.owner.listener != null) {
            this.owner.listener.onAction(this.owner.data);
        }
    }
}
