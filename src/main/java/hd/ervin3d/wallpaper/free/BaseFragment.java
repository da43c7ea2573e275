/*
 * Gives a list page its lifecycle plumbing: onAttach and onDetach track the hosting activity, and
 * onCreateView inflates the subclass's layout and runs initViews on it before handing it back.
 * Subclasses fill in getLayoutId and override setupRecyclerView or initViews.
 */
package hd.ervin3d.wallpaper.free;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import hd.ervin3d.wallpaper.WallpaperBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A wallpaper list page: inflates getLayoutId(), then initViews (by default setupRecyclerView)
 * builds the list. activity is the hosting screen while attached; host and app are the
 * application object.
 */
public abstract class BaseFragment<T> extends BasePageFragment {
    public static boolean DEBUG = false;
    public RecyclerView recyclerView;
    public BaseQuickAdapter<WallpaperBean, ?> adapter;
    public List<WallpaperBean> items = new ArrayList<>();
    public List<WallpaperBean> wallpapers = new ArrayList<>();
    /**
     * Unchecked cast of the application object; a T that HostApp does not extend fails only where
     * host is used as that type.
     */
    public T host = (T) HostApp.getInstance();
    public HostApp app = HostApp.getInstance();
    /**
     * Null before onAttach and after onDetach, so code that uses it, such as createEmptyView, must
     * run while the fragment is attached.
     */
    public FragmentActivity activity;

    public abstract int getLayoutId();

    public int getTabIndex() {
        return 0;
    }

    public void initViews(View view) {
        setupRecyclerView(view);
    }

    public void setupRecyclerView(View view) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // Runs before the view is returned, so the list and adapter exist by the time
        // onViewCreated and later lifecycle calls come.
        initViews(view);
        return view;
    }

    /**
     * Goes through createEmptyView so a subclass can swap the empty view by overriding that one
     * method.
     */
    public View getEmptyView() {
        return createEmptyView();
    }

    public View createEmptyView() {
        return new View(activity);
    }

    public static class ScrollListener extends RecyclerView.OnScrollListener {
    }
}
