/*
 * Shows stored wallpapers in a vertical RecyclerView through a MultiItemAdapter, optionally with a
 * web-game row at the top and an ad row at index 2. Clicking a wallpaper starts
 * WallpaperDetailActivity for a result, passing the wallpaper's id, tab index and position.
 * Clicking a web row opens the web game, and ad rows ignore clicks. A shimmer on the first row
 * starts on resume, only when no trial is active and the play count is zero, and stops on pause.
 * refresh and reload rebuild the list from the app's wallpaper cache.
 */
package hd.ervin3d.wallpaper.free;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import hd.ervin3d.wallpaper.WallpaperDetailActivity;
import hd.ervin3d.wallpaper.ItemAdBean;
import hd.ervin3d.wallpaper.ItemWebBean;
import hd.ervin3d.wallpaper.MultiItemAdapter;
import hd.ervin3d.wallpaper.WallpaperBean;
import hd.ervin3d.wallpapers.live.quality.free.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.ArrayList;
import java.util.List;

public class WallpaperListFragment extends BaseFragment<HostApp>
        implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Index of the last inserted ad row; it keeps its old value when a rebuild adds no ad.
     */
    public int adPosition;

    @Override
    public void initViews(View view) {
        recyclerView = view.findViewById(R.id.mb);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addOnScrollListener(new BaseFragment.ScrollListener());
        this.recyclerView.setHasFixedSize(true);
        this.adapter = new MultiItemAdapter(this, this.items);
        this.adapter.openLoadAnimation(2);
        this.adapter.isFirstOnly(true);
        this.adapter.setOnItemClickListener(this);
        this.recyclerView.setAdapter(this.adapter);
    }

    public int getAdPosition() {
        return this.adPosition;
    }

    public void refresh() {
        showWallpapers(getStoreList(), false);
    }

    public List<WallpaperBean> getStoreList() {
        return host.getAppData().getWallpaperCache().getWallpapers();
    }

    @Override
    public int getLayoutId() {
        return R.layout.bg;
    }

    @Override
    public int getTabIndex() {
        return 0;
    }

    public final void startShimmer() {
        // Row 0 may have no view holder yet, or its view may not be a ShimmerLayout. Any exception
        // is swallowed and no shimmer starts.
        if (!TrialManager.isTrialActive() && TrialManager.getPlayCount() == 0) {
            try {
                ((ShimmerLayout) recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.qr)).startShimmerAnimation();
            } catch (Exception e) {
            }
        }
    }

    public final void stopShimmer() {
        // Stopping is tried whatever the trial state, and failures are swallowed in the same way.
        try {
            ((ShimmerLayout) recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.qr)).stopShimmerAnimation();
        } catch (Exception e) {
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        WallpaperBean item = adapter.getItem(position);
        // Missing items, a detached fragment and ad rows all end the click without any action.
        if (item == null || activity == null || item instanceof ItemAdBean) {
            return;
        }

        if (item instanceof ItemWebBean) {
            AdPlacement.WEB_GAME.getController().open();
        } else {
            openWallpaper(item, getTabIndex(), position);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stopShimmer();
    }

    @Override
    public void onResume() {
        super.onResume();
        startShimmer();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The web-game control is hidden each time the view is created.
        AdPlacement.WEB_GAME.getController().setVisible(false);
    }

    public void openWallpaper(WallpaperBean wallpaperBean, int tabIndex, int position) {
        Intent intent = new Intent(activity, WallpaperDetailActivity.class);
        intent.putExtra("EXTRA_KEY_WALLPAPER", wallpaperBean.getId());
        intent.putExtra("EXTRA_KEY_TAB_INDEX", tabIndex);
        intent.putExtra("EXTRA_KEY_POSITION", position);
        // The host activity must be a ResultCapableActivity, or this cast throws.
        intent.putExtra("EXTRA_FROM", 0);
        ((ResultCapableActivity) activity).startForResult(intent, 1001);
    }

    public void showWallpapers(List<WallpaperBean> list, boolean withExtraRows) {
        // A new list object is built on every call instead of editing the old one.
        items = new ArrayList();
        items.addAll(list);
        // The web row goes first only when withExtraRows is true and the web game is enabled.
        if (AdPlacement.WEB_GAME.getController().isEnabled() && withExtraRows) {
            items.add(0, new ItemWebBean(3, AdPlacement.WEB_GAME.getId()));
        }
        // The ad is inserted after the web row, so index 2 counts the web row. Example: three
        // wallpapers plus the web row give web, w0, ad, w1, w2. With two wallpapers and no web
        // row, the size is 2 and no ad row is added.
        if (withExtraRows && items.size() > 2) {
            adPosition = 2;
            items.add(adPosition, new ItemAdBean(2, AdPlacement.WALLPAPER_LIST_2.getId()));
        }
        // Without an adapter or activity the new list is kept in items but not shown; only a debug
        // line is logged.
        if (adapter != null && activity != null) {
            // An empty list also sets the empty view, which shows while the data is empty.
            if (items.size() == 0) {
                adapter.setEmptyView(getEmptyView());
            }
            adapter.replaceData(items);
        } else {
            Logger.log(BaseFragment.DEBUG, "SubTabFragment", "setAdapter  ");
        }
    }

    /**
     * The position of the first item on screen.
     */
    public int getFirstItemIndex() {
        // This relies on initViews having installed a LinearLayoutManager; any other manager makes
        // the cast fail.
        return ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
    }

    /**
     * Reads the list again from the store and shows it, with the web and ad rows unless the screen
     * is loading, from the given position.
     */
    public void reload(int position) {
        // While the main screen is loading, the list is shown without the web and ad rows.
        showWallpapers(getStoreList(), !((BaseMainActivity) activity).presenter.isLoading());
        // The position counts any web and ad rows in the rebuilt list.
        recyclerView.scrollToPosition(position);
    }
}
