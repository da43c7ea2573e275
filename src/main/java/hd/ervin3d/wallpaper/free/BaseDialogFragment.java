package hd.ervin3d.wallpaper.free;

import androidx.fragment.app.DialogFragment;

/**
 * Dialog whose host is the application object.
 */
public class BaseDialogFragment<T> extends DialogFragment {
    public T host = (T) HostApp.getInstance();
}
