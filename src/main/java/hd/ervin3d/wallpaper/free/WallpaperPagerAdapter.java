/*
 * Serves a fixed list of page fragments to a ViewPager, taking page titles from the three
 * MainWallpaperFragment title constants. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page
 * on screen is resumed, and the others stop at started.
 */
package hd.ervin3d.wallpaper.free;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager适配器 - 管理壁纸页面的Tab切换
 */
public class WallpaperPagerAdapter extends FragmentPagerAdapter {

    public List<BasePageFragment> pages;
    public List<String> titles;

    public WallpaperPagerAdapter(FragmentManager fm, List<BasePageFragment> pages) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pages = pages;
        titles = new ArrayList<>();
        titles.add(MainWallpaperFragment.TAB_TITLE_FIRST);
        titles.add(MainWallpaperFragment.TAB_TITLE_SECOND);
        titles.add(MainWallpaperFragment.TAB_TITLE_THIRD);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the instances passed to the constructor instead of creating new ones.
        return pages.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles always holds exactly three entries, so with more than three pages this throws for
        // index 3 and above.
        return titles.get(position);
    }
}
