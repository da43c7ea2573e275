/*
 * Activity that reports its feature flag as off and supplies a new PagePresenter and PageModel,
 * each built with this activity.
 */
package hd.ervin3d.wallpaper.free;

public class PageDataFactory extends ResultCapableActivity<PagePresenter, PageModel> {
    @Override public boolean isFeatureEnabled() {
        return false;
    }

    @Override
    public PagePresenter createPresenter() {
        return new PagePresenter(this);
    }

    @Override
    public PageModel createModel() {
        return new PageModel(this);
    }
}
