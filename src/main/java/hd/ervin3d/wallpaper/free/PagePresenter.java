package hd.ervin3d.wallpaper.free;

/**
 * Presenter of PageDataFactory; like HostPresenter, the code gives it no work.
 */
public class PagePresenter extends HostPresenter {
    public PagePresenter(ResultCapableActivity router) {
        super(router);
    }
}
