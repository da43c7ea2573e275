package hd.ervin3d.wallpaper.free;

import hd.ervin3d.wallpaper.ItemAdBean;
import hd.ervin3d.wallpaper.WallpaperBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The live wallpaper tab: the wallpaper list page over the store's live wallpapers, with its ad row
 * from WALLPAPER_LIST_1 and no web row.
 */
public class LiveWallpaperListFragment extends WallpaperListFragment {
    @Override
    public List<WallpaperBean> getStoreList() {
        return host.getAppData().getWallpaperCache().getLiveWallpapers();
    }

    @Override
    public int getTabIndex() {
        return 1;
    }

    @Override
    public void showWallpapers(List<WallpaperBean> list, boolean withExtraRows) {
        items = new ArrayList<>(list);
        if (withExtraRows && items.size() > 2) {
            adPosition = 2;
            items.add(adPosition, new ItemAdBean(2, AdPlacement.WALLPAPER_LIST_1.getId()));
        }
        if (adapter != null && activity != null) {
            if (items.size() == 0) {
                adapter.setEmptyView(getEmptyView());
            } else {
                adapter.replaceData(items);
            }
        }
    }
}
