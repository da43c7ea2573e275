package hd.ervin3d.wallpaper.free;

import androidx.fragment.app.Fragment;

/**
 * A page of the main screen's pager.
 */
public abstract class BasePageFragment extends Fragment {
}
