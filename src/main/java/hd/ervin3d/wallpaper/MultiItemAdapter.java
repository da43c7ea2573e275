package hd.ervin3d.wallpaper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import hd.ervin3d.wallpaper.free.AdPlacement;
import hd.ervin3d.wallpaper.free.ImageLoader;
import hd.ervin3d.wallpaper.free.ViewUtils;
import hd.ervin3d.wallpapers.live.quality.free.R;

import java.util.List;

/**
 * The wallpaper lists' adapter: type 1 binds a wallpaper preview with its lock mark, 2 an ad row
 * with the view of the placement the row names, 3 the web game row, whose shimmer (R.id.qr) the
 * list starts while no trial has begun.
 */
public class MultiItemAdapter extends BaseMultiItemQuickAdapter<WallpaperBean, BaseViewHolder> {
    public Fragment fragment;

    public MultiItemAdapter(Fragment fragment, List<WallpaperBean> data) {
        super(data);
        this.fragment = fragment;
        addItemType(1, R.layout.list_item_wallpaper);
        addItemType(2, R.layout.br);
        addItemType(3, R.layout.list_item_web);
    }

    @Override
    public void convert(BaseViewHolder holder, WallpaperBean item) {
        switch (holder.getItemViewType()) {
            case 1:
                ImageLoader.with(fragment).load(item.getPreImageUrl()).into((ImageView) holder.getView(R.id.ex));
                holder.setVisible(R.id.f8, !"free".equals(item.getType()) && item.isLock());
                break;
            case 2:
                convertAd(holder, (ItemAdBean) item);
                break;
        }
    }

    /**
     * A holder that already shows an ad keeps it; a placement without a loaded ad leaves the row empty.
     */
    public final void convertAd(BaseViewHolder holder, ItemAdBean item) {
        ViewGroup adContainer = holder.getView(R.id.g1);
        if (adContainer.getChildCount() > 0) {
            return;
        }
        for (AdPlacement placement : AdPlacement.values()) {
            View adView = placement.getId().equals(item.getEntranceType()) ? placement.getAd().getView() : null;
            ViewUtils.attach(adContainer, adView);
        }
    }
}
