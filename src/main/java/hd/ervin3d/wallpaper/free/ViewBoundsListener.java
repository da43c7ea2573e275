/*
 * Nested-scroll callback that also receives consumed and unconsumed scroll distances for a target
 * view.
 */
package hd.ervin3d.wallpaper.free;

import android.view.View;

public interface ViewBoundsListener extends NestedScrollCallback {
   void onViewBoundsChanged(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);
}
