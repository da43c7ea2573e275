/*
 * Builds the home screen: a three-tab ViewPager of wallpaper lists plus a side drawer menu, and
 * keeps those lists current in response to presenter events. bindViews wires the drawer and the
 * trigger animation, while populateViews fills the drawer, applies premium and ad-placement
 * visibility and calls setupTabs, which creates the three page fragments that onEventReceived and
 * refreshWallpaperList later update. The drawer listener registered in bindViews drives the slide
 * scaling and the shimmer on open and close, and releaseContent unregisters it. Premium status
 * from HostApp decides in several places which upgrade entries stay visible.
 */
package hd.ervin3d.wallpaper.free;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import hd.ervin3d.wallpaper.Ervin3d1;
import hd.ervin3d.wallpaper.Ervin3d14;
import hd.ervin3d.wallpaper.Ervin3d15;
import hd.ervin3d.wallpaper.Ervin3d18;
import hd.ervin3d.wallpaper.Ervin3d5;
import hd.ervin3d.wallpaper.Ervin3d7;
import hd.ervin3d.wallpapers.live.quality.free.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页 - 三个Tab页与侧边栏菜单
 */
public class MainWallpaperFragment extends BasePage<MainPresenter> implements
        View.OnClickListener, DrawerLayout.DrawerListener {

    // ==================== 字段 ====================

    public DrawerLayout drawerLayout;           // 侧边栏抽屉布局
    public ViewGroup drawerContent;             // 抽屉内容区域
    public LottieAnimationView triggerAnimation;// 触发动画
    public View upgradeButton;                  // 升级按钮
    /**
     * These page references are assigned only in setupTabs; onEventReceived and
     * refreshWallpaperList use them directly, so they need setupTabs to have run first.
     */
    public FavoritesFragment favoritesPage;     // 收藏页
    public LiveWallpaperListFragment liveWallpaperPage; // 精选壁纸页
    public WallpaperListFragment wallpaperListPage;     // 静态壁纸列表页

    // Tab标题静态常量
    public static final String TAB_TITLE_FIRST = ResourceUtils.getString(AppHolder.getContext(), R.string.ed);
    /**
     * The three titles are read once, when the class is first initialized, and kept as constants;
     * WallpaperPagerAdapter reads the same values, so tab text and page titles match.
     */
    public static final String TAB_TITLE_SECOND = ResourceUtils.getString(AppHolder.getContext(), R.string.ec);
    public static final String TAB_TITLE_THIRD = ResourceUtils.getString(AppHolder.getContext(), R.string.eb);

    public MainWallpaperFragment(Context context) {
        super(context);
    }

    // ==================== 静态辅助方法 ====================

    /**
     * 选中Tab时样式设置
     */
    public static void selectTab(MainWallpaperFragment fragment, TabLayout.Tab tab) {
        // Forwards to styleSelectedTab; the static form lets code outside the fragment apply the
        // same styling given just the fragment and the tab.
        fragment.styleSelectedTab(tab);
    }

    /**
     * 取消选中Tab时样式设置
     */
    public static void deselectTab(MainWallpaperFragment fragment, TabLayout.Tab tab) {
        fragment.styleUnselectedTab(tab);
    }

    @Override
    public void bindViews(View view) {
        this.drawerLayout = view.findViewById(R.id.ds);
        this.drawerContent = view.findViewById(R.id.ka);
        // Registering this fragment as drawer listener routes slide, open and close callbacks to
        // applyPageTransform and the shimmer handling; releaseContent removes it again.
        drawerLayout.addDrawerListener(this);
        view.findViewById(R.id.gs).setOnClickListener(this);

        // The qj view stays visible until the trigger animation is tapped, at which point it is
        // hidden before Ervin3d7 opens.
        findViewById(R.id.qj).setVisibility(View.VISIBLE);

        // 触发动画
        triggerAnimation = view.findViewById(R.id.fq);
        // The animation JSON and its image folder come from the assets path; playback itself
        // starts only in startAnimations.
        triggerAnimation.setAnimation("trigger/data.json");
        triggerAnimation.setImageAssetsFolder("trigger/images/");
        triggerAnimation.setOnClickListener(v -> {
            findViewById(R.id.qj).setVisibility(View.GONE);
            open(Ervin3d7.class);
        });
    }

    // ==================== Tab创建 ====================

    /**
     * 创建Tab视图, 根据索引设置文字和提示标记
     * @param position Tab位置
     */
    public final View createTabView(int position) {
        // Inflated with no parent, so the layout's root layout parameters are not applied at this
        // point.
        View tabView = LayoutInflater.from(activity).inflate(R.layout.co, null);
        TextView titleView = tabView.findViewById(R.id.o6);

        // Positions outside 0 to 2 get the bare layout with no title and no badge.
        switch (position) {
            // Tab 0 shows its badge only while the badge state says it has not been shown, and
            // marks it shown at once, so any later creation of this view leaves the badge hidden.
            case 0:
                // 提示标记尚未显示过时显示并记录
                if (!presenter.getBadgeState().isShown()) {
                    tabView.findViewById(R.id.qi).setVisibility(View.VISIBLE);
                    presenter.getBadgeState().markShown();
                }
                titleView.setText(TAB_TITLE_FIRST);
                break;
            case 1:
                titleView.setText(TAB_TITLE_SECOND);
                break;
            case 2:
                titleView.setText(TAB_TITLE_THIRD);
                // Unlike tab 0, tab 2 shows its badge every time its view is built.
                tabView.findViewById(R.id.qi).setVisibility(View.VISIBLE);
                break;
        }
        return tabView;
    }

    // ==================== 页面数据加载 ====================

    @Override
    public void populateViews() {
        // Base population runs first, then the tabs; the page fragments do not exist until
        // setupTabs returns.
        super.populateViews();
        setupTabs();

        // 侧边栏菜单设置
        ((TextView) rootView.findViewById(R.id.k_)).setText(R.string.am);
        ((TextView) rootView.findViewById(R.id.q3)).setText(R.string.am);
        ((TextView) rootView.findViewById(R.id.pz)).setText(getString(R.string.ci));
        ((TextView) rootView.findViewById(R.id.pd)).setText(getString(R.string.ab));
        ((TextView) rootView.findViewById(R.id.pm)).setText(getString(R.string.c4));
        ((TextView) rootView.findViewById(R.id.q1)).setText(getString(R.string.ee));

        // These drawer rows, like the header buttons, all go to onClick, which dispatches on view
        // id.
        rootView.findViewById(R.id.pe).setOnClickListener(this);
        rootView.findViewById(R.id.pn).setOnClickListener(this);
        rootView.findViewById(R.id.q2).setOnClickListener(this);

        // 升级按钮
        upgradeButton = rootView.findViewById(R.id.fp);
        upgradeButton.setOnClickListener(this);
        rootView.findViewById(R.id.q1).setVisibility(View.GONE);

        // For premium users fr becomes INVISIBLE, keeping its space, while the upgrade button is
        // GONE and takes none; non-premium users see the upgrade button.
        if (HostApp.getInstance().isPremium()) {
            rootView.findViewById(R.id.fr).setVisibility(View.INVISIBLE);
            upgradeButton.setVisibility(View.GONE);
        } else {
            upgradeButton.setVisibility(View.VISIBLE);
        }

        // Non-premium users get the pt upgrade row and the counter in cz; premium users lose both
        // pt and d2. onDrawerOpened rewrites the same counter text later.
        if (!HostApp.getInstance().isPremium()) {
            ((TextView) rootView.findViewById(R.id.pt)).setText(getString(R.string.ad));
            rootView.findViewById(R.id.pt).setOnClickListener(this);
            ((TextView) rootView.findViewById(R.id.cz)).setText(String.valueOf(presenter.getCounter().getCount()));
        } else {
            rootView.findViewById(R.id.pt).setVisibility(View.GONE);
            rootView.findViewById(R.id.d2).setVisibility(View.GONE);
        }

        // 滑动功能入口
        AdPlacementConfig swipeUiConfig = AdPlacement.FUNCTION_SWIPE_UI.getController().getConfig();
        // The swipe entry ga is shown and clickable only when its placement config exists and is
        // enabled; a missing config counts as disabled.
        if (swipeUiConfig != null && swipeUiConfig.isEnabled()) {
            rootView.findViewById(R.id.ga).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.ga).setOnClickListener(this);
        } else {
            rootView.findViewById(R.id.ga).setVisibility(View.GONE);
        }

        // 触发按钮
        AdPlacementConfig triggerConfig = AdPlacement.TRIGGER.getController().getConfig();
        // A missing or disabled trigger config hides fr even for non-premium users, overriding the
        // visibility set above.
        if (triggerConfig == null || !triggerConfig.isEnabled()) {
            rootView.findViewById(R.id.fr).setVisibility(View.GONE);
        }

        // Reported last, after every view above has its final state.
        host.onPageReady();
    }

    /**
     * 将Tab传递给adapter创建并关联ViewPager
     */
    public final void setupTabs() {
        // These three tabs are placeholders: setupWithViewPager below removes them and rebuilds
        // the tabs from the adapter's page titles.
        TabLayout tabLayout = rootView.findViewById(R.id.o7);
        tabLayout.addTab(tabLayout.newTab().setText(TAB_TITLE_FIRST));
        tabLayout.addTab(tabLayout.newTab().setText(TAB_TITLE_SECOND));
        tabLayout.addTab(tabLayout.newTab().setText(TAB_TITLE_THIRD));

        ViewPager viewPager = rootView.findViewById(R.id.qm);
        List<BasePageFragment> pages = new ArrayList<>();
        wallpaperListPage = new WallpaperListFragment();
        liveWallpaperPage = new LiveWallpaperListFragment();
        favoritesPage = new FavoritesFragment();
        // List order fixes the tab index: 0 wallpaper list, 1 live wallpapers, 2 favorites,
        // matching the title order in WallpaperPagerAdapter and the position cases in
        // createTabView and the styling methods.
        pages.add(wallpaperListPage);
        pages.add(liveWallpaperPage);
        pages.add(favoritesPage);

        viewPager.setAdapter(new WallpaperPagerAdapter(activity.getSupportFragmentManager(), pages));
        // With three pages, a limit of 3 is more than the two neighbours ever needed, so no page
        // view is torn down when it leaves the screen.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setupWithViewPager(viewPager);

        // Custom views must be set after setupWithViewPager because that call replaces the tabs;
        // the loop relies on the tab count equalling pages.size().
        for (int i = 0; i < pages.size(); i++) {
            tabLayout.getTabAt(i).setCustomView(createTabView(i));
        }

        // 设置Tab切换监听
        tabLayout.addOnTabSelectedListener(new TabSelectionListener(this));

        // 默认选中第二个Tab
        viewPager.setCurrentItem(1);
    }

    // ==================== 事件处理 ====================

    @Override
    public void onClick(View v) {
        // fp and pt share one action, opening Ervin3d14; ids not listed here are ignored.
        switch (v.getId()) {
            case R.id.gs: // 侧边栏
                drawerLayout.openDrawer(drawerContent);
                break;
            case R.id.ga:
                openSecondScreen();
                break;
            case R.id.pe:
                openFirstScreen();
                break;
            case R.id.pn: // 反馈邮件
                sendFeedbackEmail();
                break;
            case R.id.q2:
                open(Ervin3d5.class);
                drawerLayout.closeDrawer(GravityCompat.START, true);
                break;
            case R.id.fp: // 升级按钮
            case R.id.pt:
                open(Ervin3d14.class);
                break;
        }
    }

    /**
     * 发送反馈邮件
     */
    public void sendFeedbackEmail() {
        // ACTION_SENDTO with a mailto URI limits the target to mail apps; if none can handle it,
        // startActivity throws and the exception is only printed, so the tap does nothing visible.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:support@wallpaper.example"));
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.c5));
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 侧边栏打开时将其关闭并返回true
     */
    public boolean closeDrawerIfOpen() {
        // The return value tells the caller whether this call consumed the action by closing the
        // drawer; false means the drawer was already closed.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START, true);
            return true;
        }
        return false;
    }

    // ==================== 页面操作 ====================

    /**
     * 打开Ervin3d1页面并关闭侧边栏
     */
    public final void openFirstScreen() {
        // Both drawer entries start with request code 1001, so a result handler cannot tell them
        // apart by code alone; the drawer is closed after the screen is started.
        getNavigator().startForResult(Ervin3d1.class, 1001);
        drawerLayout.closeDrawer(GravityCompat.START, true);
    }

    /**
     * 打开Ervin3d18页面并关闭侧边栏
     */
    public final void openSecondScreen() {
        getNavigator().startForResult(Ervin3d18.class, 1001);
        drawerLayout.closeDrawer(GravityCompat.START, true);
    }

    /**
     * 显示试用对话框
     */
    public final void showTryDialog() {
        // Does nothing once the trial state reports used; otherwise each call shows a new dialog
        // under the same tag.
        if (HostApp.getInstance().getTrialState().isUsed()) return;
        new TryWallpaperDialog().show(activity.getSupportFragmentManager(), "TryWallpaperFragment");
    }

    /**
     * 隐藏入口按钮, 刷新各页并移除广告
     */
    public final void refreshWallpaperList() {
        // upgradeButton is null until populateViews runs, hence the check; the ids hidden next are
        // the same ones populateViews hides for premium users.
        if (upgradeButton != null) {
            upgradeButton.setVisibility(View.GONE);
        }
        rootView.findViewById(R.id.pt).setVisibility(View.GONE);
        rootView.findViewById(R.id.d2).setVisibility(View.GONE);
        rootView.findViewById(R.id.fr).setVisibility(View.GONE);

        liveWallpaperPage.refresh();
        wallpaperListPage.refresh();
        favoritesPage.refreshList();

        // Clears whatever ad view sits in fy, then releases the three cached list ads; each cache
        // lookup must return an entry, since release is called on it directly.
        ViewGroup adContainer = (ViewGroup) findViewById(R.id.fy);
        if (adContainer.getChildCount() > 0) {
            adContainer.removeAllViews();
        }
        AdManager adManager = presenter.getAdManager();
        adManager.getAdCache().get(AdPlacement.WALLPAPER_LIST_1).release();
        adManager.getAdCache().get(AdPlacement.WALLPAPER_LIST_2).release();
        adManager.getAdCache().get(AdPlacement.WALLPAPER_LIST_0).release();
    }

    // ==================== 动画 ====================

    public void startAnimations() {
        ((ShimmerLayout) rootView.findViewById(R.id.qn)).startShimmerAnimation();
        // Starts both the header shimmer and the trigger animation; stopAnimations undoes both and
        // is what pauseContent calls.
        triggerAnimation.playAnimation();
    }

    public void stopAnimations() {
        ((ShimmerLayout) rootView.findViewById(R.id.qn)).stopShimmerAnimation();
        triggerAnimation.pauseAnimation();
    }

    // ==================== Tab样式 ====================

    /**
     * 设置选中Tab的样式
     */
    public final void styleSelectedTab(TabLayout.Tab tab) {
        // Tab 0 hides its badge on selection only if the badge state is marked shown, which
        // createTabView does on first display; tab 2 always hides its badge when selected. Tab 0
        // uses colour eo, tabs 1 and 2 use ep.
        TextView tvTabTitle = tab.getCustomView().findViewById(R.id.o6);
        switch (tab.getPosition()) {
            case 0:
                if (presenter.getBadgeState().isShown()) {
                    tab.getCustomView().findViewById(R.id.qi).setVisibility(View.GONE);
                }
                tvTabTitle.setTextColor(activity.getResources().getColor(R.color.eo));
                break;
            case 1:
                tvTabTitle.setTextColor(activity.getResources().getColor(R.color.ep));
                break;
            case 2:
                tvTabTitle.setTextColor(activity.getResources().getColor(R.color.ep));
                tab.getCustomView().findViewById(R.id.qi).setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 设置取消选中Tab的样式
     */
    public final void styleUnselectedTab(TabLayout.Tab tab) {
        // Sets the same per-position colour as styleSelectedTab and leaves badges untouched, so a
        // badge hidden on selection stays hidden after deselection.
        TextView tvTabTitle = tab.getCustomView().findViewById(R.id.o6);
        switch (tab.getPosition()) {
            case 1:
            case 2:
                tvTabTitle.setTextColor(activity.getResources().getColor(R.color.ep));
                break;
            case 0:
                tvTabTitle.setTextColor(activity.getResources().getColor(R.color.eo));
                break;
        }
    }

    // ==================== 回调接口实现 ====================

    public void onPageShown() {
    }

    public void onPageHidden() {
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.a6;
    }

    @Override
    public void onDrawerClosed(View view) {
        ((ShimmerLayout) rootView.findViewById(R.id.kb)).stopShimmerAnimation();
    }

    /**
     * 侧边栏滑动时缩放页面与内容区域
     */
    public final void applyPageTransform(View drawerView, float slideOffset) {
        // Child 0 of the DrawerLayout is the main content; the drawer view arrives separately as
        // drawerView.
        View contentView = drawerLayout.getChildAt(0);

        // slideOffset goes from 0 when the drawer is closed to 1 when it is open. At 0.5: content
        // scale 0.95, drawer scale 0.85, drawer alpha 0.8, and content shifted by half the drawer
        // width. Fully open gives 0.9, 1.0, 1.0 and a full-width shift.
        float remaining = 1F - slideOffset;
        // At slideOffset 0, with the drawer closed, this gives content scale 1.0, drawer scale
        // 0.7, drawer alpha 0.6 and no shift, so the content is untouched while the drawer is
        // shut.
        float uiScale = 0.1F * remaining + 0.9F;
        float viewScale = 1F - 0.3F * remaining;
        drawerView.setScaleX(viewScale);
        drawerView.setScaleY(viewScale);

        final float minAlpha = 0.6F;
        // offset is 1 - (1 - slideOffset), which is slideOffset itself; it lifts the alpha from
        // 0.6 to 1 and the shift from 0 to the drawer's measured width.
        float offset = 1F - remaining;
        drawerView.setAlpha(0.4F * offset + minAlpha);
        contentView.setTranslationX(drawerView.getMeasuredWidth() * offset);

        contentView.setScaleX(uiScale);
        contentView.setScaleY(uiScale);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        applyPageTransform(drawerView, slideOffset);
    }

    @Override
    public void onEventReceived(int eventType, Object eventData) {
        // Event codes not listed here are ignored.
        switch (eventType) {
            case 0:
            case 2:
            case 5:
            case 13:
            case 4:
            case 14:
                // 0 pushes all three lists from the repository's current data set; 2, 4 and 5
                // reload the favorites, live and list pages at their current first item index,
                // keeping the scroll position; 13 reloads the list page from 0 and 14 the live
                // page from 1. Each show call passes true once the presenter is no longer loading.
                if (eventType == 0) {
                    WallpaperDataSet dataSet = presenter.getWallpaperRepository().getDataSet();
                    wallpaperListPage.showWallpapers(dataSet.getWallpapers(), !presenter.isLoading());
                    liveWallpaperPage.showWallpapers(dataSet.getLiveWallpapers(), !presenter.isLoading());
                    favoritesPage.showWallpapers(dataSet.getFavorites(), !presenter.isLoading());
                } else if (eventType == 2) {
                    favoritesPage.reload(favoritesPage.getFirstItemIndex());
                } else if (eventType == 4) {
                    liveWallpaperPage.reload(liveWallpaperPage.getFirstItemIndex());
                } else if (eventType == 5) {
                    wallpaperListPage.reload(wallpaperListPage.getFirstItemIndex());
                } else if (eventType == 13) {
                    wallpaperListPage.reload(0);
                } else if (eventType == 14) {
                    liveWallpaperPage.reload(1);
                }
                break;
            case 15:
                // 15 refreshes only the live page, while 16 below pushes all three pages just as
                // event 0 does.
                WallpaperDataSet dataSet = presenter.getWallpaperRepository().getDataSet();
                liveWallpaperPage.showWallpapers(dataSet.getLiveWallpapers(), !presenter.isLoading());
                break;
            case 16:
                WallpaperDataSet dataSet2 = presenter.getWallpaperRepository().getDataSet();
                wallpaperListPage.showWallpapers(dataSet2.getWallpapers(), !presenter.isLoading());
                liveWallpaperPage.showWallpapers(dataSet2.getLiveWallpapers(), !presenter.isLoading());
                favoritesPage.showWallpapers(dataSet2.getFavorites(), !presenter.isLoading());
                break;
            case 9:
                refreshWallpaperList();
                break;
            case 10:
                // Ervin3d15 opens only for non-premium users; for premium users this event does
                // nothing.
                if (!HostApp.getInstance().isPremium()) {
                    activity.startActivity(new Intent(activity, Ervin3d15.class));
                }
                break;
            case 8:
                showTryDialog();
                break;
        }
    }

    /**
     * Opening the drawer starts the kb shimmer and rewrites the counter so it is current each
     * time; onDrawerClosed stops the shimmer.
     */
    @Override
    public void onDrawerOpened(View view) {
        ((ShimmerLayout) rootView.findViewById(R.id.kb)).startShimmerAnimation();
        ((TextView) rootView.findViewById(R.id.cz)).setText(String.valueOf(presenter.getCounter().getCount()));
    }

    /**
     * Replaced on each displayProgress call; dismissProgress needs a prior displayProgress, while
     * isProgressDisplayed returns false before any dialog exists.
     */
    public ProgressDialog progressDialog;

    public void pauseContent() {
        stopAnimations();
    }

    public void releaseContent() {
        // Undoes the listener registration from bindViews so drawer callbacks stop reaching this
        // fragment.
        drawerLayout.removeDrawerListener(this);
    }

    public void displayProgress() {
        progressDialog = ProgressDialog.show(activity, null, null);
    }

    public void dismissProgress() {
        progressDialog.dismiss();
    }

    public boolean isProgressDisplayed() {
        return progressDialog != null && progressDialog.isShowing();
    }
}
