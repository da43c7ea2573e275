/*
 * Extends LinearSnapHelper in three places. A scroll listener reports the snapped item each time
 * scrolling stops, findTargetSnapPosition clamps flings around the last reported item, and a
 * custom smooth scroller takes its speed from millisPerInch. The selected field links the first
 * two, so the clamp applies only after a selection has been reported.
 */
package hd.ervin3d.wallpaper.free;

import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A picker over a list: the item at rest sits at the mode's place (the centre), a fling moves at
 * most maxFlingItems items, snapping scrolls at millisPerInch, and the listener hears each new
 * item at rest.
 */
public class SnapScrollHelper extends LinearSnapHelper {
    public final PositionMode mode;
    public final int maxFlingItems;
    public final float millisPerInch;
    public RecyclerView recyclerView;
    public SelectionListener selectionListener;
    /**
     * Stays NO_POSITION until the list first comes to rest; the fling clamp is centred on this
     * value.
     */
    public int selected = RecyclerView.NO_POSITION;

    public SnapScrollHelper(PositionMode mode, int maxFlingItems, float millisPerInch) {
        this.mode = mode;
        this.maxFlingItems = maxFlingItems;
        this.millisPerInch = millisPerInch;
    }

    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        super.attachToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                // Only the idle state counts as rest, so dragging and settling produce no report.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    notifySelection();
                }
            }
        });
    }

    public final void notifySelection() {
        View snapView = findSnapView(recyclerView.getLayoutManager());
        int position = snapView == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(snapView);
        // Only a position that changed is reported, so repeated stops on the same item stay
        // silent.
        if (position != RecyclerView.NO_POSITION && position != selected) {
            selected = position;
            if (selectionListener != null) {
                selectionListener.onSelectionChanged(position);
            }
        }
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int target = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
        // When there is no target or no known selection yet, the plain LinearSnapHelper choice is
        // kept.
        if (target == RecyclerView.NO_POSITION || selected == RecyclerView.NO_POSITION) {
            return target;
        }
        // Example: with selected 5 and maxFlingItems 2, target 9 gives max(3, min(7, 9)) = 7, and
        // target 1 gives 3.
        return Math.max(selected - maxFlingItems, Math.min(selected + maxFlingItems, target));
    }

    @Override
    protected RecyclerView.SmoothScroller createScroller(final RecyclerView.LayoutManager layoutManager) {
        return new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {
                // The scroll covers exactly the distance that puts the target at the snap place,
                // with a time based on the larger axis distance.
                int[] distance = calculateDistanceToFinalSnap(layoutManager, targetView);
                int time = calculateTimeForDeceleration(Math.max(Math.abs(distance[0]), Math.abs(distance[1])));
                action.update(distance[0], distance[1], time, mDecelerateInterpolator);
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel: millisPerInch 100 on a 400 dpi screen gives 0.25 ms per
                // pixel, so larger values scroll more slowly.
                return millisPerInch / displayMetrics.densityDpi;
            }
        };
    }
}
