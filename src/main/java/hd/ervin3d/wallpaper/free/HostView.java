/*
 * A view bound to HostPresenter whose only content is the empty_page layout returned by
 * getLayoutId.
 */
package hd.ervin3d.wallpaper.free;

import android.content.Context;

import hd.ervin3d.wallpapers.live.quality.free.R;

/**
 * View of PresenterProvider: an empty page.
 */
public class HostView extends BaseView<HostPresenter> {
    public HostView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.empty_page;
    }
}
