/*
 * Shows wallpapers in a vertical list whose snap helper reports the centered row, and loops a
 * float-and-fade animation on a view inside that row. Data enters through showWallpapers, which
 * copies the list, may put an ad row first and hands it to the adapter. The AnimatorSet is shared
 * by selection, resume and pause: onAnimationEnd restarts it while resumed, onPause ends it, and
 * the first resume starts one on the first wallpaper row. Clicks on wallpaper rows open
 * WallpaperDetailActivity.
 */
package hd.ervin3d.wallpaper.free;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import hd.ervin3d.wallpaper.DoubleAdapter;
import hd.ervin3d.wallpaper.ItemAdBean;
import hd.ervin3d.wallpaper.WallpaperBean;
import hd.ervin3d.wallpaper.WallpaperDetailActivity;
import hd.ervin3d.wallpapers.live.quality.free.R;

import java.util.ArrayList;
import java.util.List;

public class FavoritesFragment extends BaseFragment<HostApp> implements BaseQuickAdapter.OnItemClickListener, SelectionListener, Animator.AnimatorListener {
    public AnimatorSet animatorSet;
    public int animatedPosition = -1;

    @Override
    public void setupRecyclerView(View view) {
        recyclerView = view.findViewById(R.id.mb);
        recyclerView.setLayoutManager(new LinearLayoutManager(host));
        SnapScrollHelper picker = new SnapScrollHelper(PositionMode.CENTER, 1, 100f);
        picker.attachToRecyclerView(recyclerView);
        picker.setSelectionListener(this);
        adapter = new DoubleAdapter(this, wallpapers);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * With evenly spaced keyframes the view stays still and opaque for roughly 1200 ms, rises 360
     * dp while fading out, drops back hidden by 2400 ms, then stays hidden and fades back in by
     * 4800 ms.
     */
    public final void startFloatingAnimation(View view) {
        if (view != null) {
            animatorSet = new AnimatorSet();
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y,
                    0, 0, 0, -DimenUtil.dpToPx(360f), 0);
            animator.setDuration(2400);
            ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, View.ALPHA,
                    1, 1, 1, 0, 0);
            animator1.setDuration(2400);
            ObjectAnimator animator2 = ObjectAnimator.ofFloat(view, View.ALPHA,
                    0, 0, 1);
            animator2.setDuration(2400);
            animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
            animatorSet.play(animator).with(animator1).before(animator2);
            animatorSet.addListener(this);
            animatorSet.start();
        }
    }

    public final void animateItemAt(int position) {
        // Rows not laid out, such as ones scrolled off screen, get no animation.
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
        if (viewHolder != null) {
            startFloatingAnimation(viewHolder.itemView.findViewById(R.id.f1));
        }
    }

    /**
     * getFirstItemIndex returns 0 here, where showWallpapers puts the ad row.
     */
    public final boolean isAdAtFirstPosition() {
        return wallpapers.size() > 0 && wallpapers.get(getFirstItemIndex()) instanceof ItemAdBean;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bg;
    }

    @Override
    public int getTabIndex() {
        return 2;
    }

    public int getFirstItemIndex() {
        return 0;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Restarting here makes the set loop; the isResumed check stops it while the fragment is
        // not resumed.
        if (animatorSet != null && isResumed()) {
            animatorSet.start();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onPause() {
        super.onPause();
        if (animatorSet != null) {
            // end() fires onAnimationEnd, which then skips the restart through its isResumed
            // check.
            animatorSet.end();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (animatorSet != null) {
            animatorSet.start();
        } else if (animatedPosition == -1) {
            animateItemAt(isAdAtFirstPosition() ? 1 : 0);
            animatedPosition = isAdAtFirstPosition() ? 1 : 0;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        WallpaperBean wallpaper = this.adapter.getItem(position);
        if (wallpaper != null && host != null && !(wallpaper instanceof ItemAdBean)) {
            openWallpaper(wallpaper, getTabIndex(), position);
        }
    }

    public void openWallpaper(WallpaperBean wallpaper, int tabIndex, int position) {
        Intent intent = new Intent(host, WallpaperDetailActivity.class);
        // The detail screen gets the wallpaper id, the tab index (2 here) and the adapter
        // position, which counts the ad row when present.
        intent.putExtra("EXTRA_KEY_WALLPAPER", wallpaper.getId());
        intent.putExtra("EXTRA_KEY_TAB_INDEX", tabIndex);
        intent.putExtra("EXTRA_KEY_POSITION", position);
        intent.putExtra("EXTRA_FROM", 0);
        ((BaseActivity) activity).launchForResult(intent, 1001);
    }

    /**
     * The list is copied, so later changes to the caller's list don't reach the adapter. On
     * withExtraRows the ad row is added only to a non-empty list. Before the adapter exists the data
     * is only stored.
     */
    public void showWallpapers(List<WallpaperBean> wallpapers, boolean withExtraRows) {
        this.wallpapers = new ArrayList<>();
        this.wallpapers.addAll(wallpapers);
        if (withExtraRows && this.wallpapers.size() > 0) {
            // The ad row shifts every wallpaper down one position, which isAdAtFirstPosition and
            // onSelectionChanged allow for.
            this.wallpapers.add(0, new ItemAdBean(4, AdPlacement.WALLPAPER_LIST_0.getAdUnit()));
        }
        if (adapter != null && host != null) {
            if (this.wallpapers.size() == 0) {
                adapter.setEmptyView(createEmptyView());
            }
            adapter.replaceData(this.wallpapers);
        } else {
            Logger.log(BaseFragment.DEBUG, "DoubleTabFragment", "setAdapter  ");
        }
    }

    @Override
    public void onSelectionChanged(int position) {
        if (animatedPosition >= 0) {
            if (animatorSet != null) {
                // Listeners are removed before end() so the old set does not restart itself
                // through onAnimationEnd.
                animatorSet.removeAllListeners();
                animatorSet.end();
                animatorSet = null;
            }
        }
        // A snap onto the top ad row animates the first wallpaper below it instead.
        if (position == 0 && isAdAtFirstPosition()) {
            position = 1;
        }
        animateItemAt(position);
        animatedPosition = position;
    }

    public void loadWallpapers() {
        // Unlike refreshList and reload, this shows every wallpaper in the store, not the
        // favorites.
        showWallpapers(app.getDataManager().getWallpaperStore().getWallpapers(), false);
    }

    /**
     * Redraws the store's favorites without the ad row.
     */
    public void refreshList() {
        showWallpapers(app.getDataManager().getWallpaperStore().getFavorites(), false);
    }

    /**
     * Reads the favorites again from the store and shows them, with the ad row unless the screen
     * is loading, from the given position.
     */
    public void reload(int position) {
        showWallpapers(app.getDataManager().getWallpaperStore().getFavorites(), !((BaseMainActivity) activity).presenter.isLoading());
        // Scrolls after the data swap, so the position counts the ad row when it was added.
        recyclerView.scrollToPosition(position);
    }
}
