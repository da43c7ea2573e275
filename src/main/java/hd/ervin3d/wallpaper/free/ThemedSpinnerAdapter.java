/*
 * Extends SpinnerAdapter with a getter and setter for a drop-down view Resources.Theme.
 */
package hd.ervin3d.wallpaper.free;

import android.content.res.Resources;
import android.widget.SpinnerAdapter;

public interface ThemedSpinnerAdapter extends SpinnerAdapter {

    public Resources.Theme getDropDownViewTheme();

    public void setDropDownViewTheme(Resources.Theme theme);
}
