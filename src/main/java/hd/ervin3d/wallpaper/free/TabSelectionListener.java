/*
 * Passes tab selection and deselection to MainWallpaperFragment's static styling methods along
 * with the owning fragment.
 */
package hd.ervin3d.wallpaper.free;

import com.google.android.material.tabs.TabLayout;

/**
 * Styles the main screen's tabs as they are selected and left.
 */
public class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final MainWallpaperFragment fragment;

    public TabSelectionListener(MainWallpaperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        MainWallpaperFragment.selectTab(fragment, tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        MainWallpaperFragment.deselectTab(fragment, tab);
    }

    /**
     * Reselecting a tab changes no styling, so nothing is done.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
