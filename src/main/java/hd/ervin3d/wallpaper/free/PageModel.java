package hd.ervin3d.wallpaper.free;

/**
 * Model of PageDataFactory; it holds its screen.
 */
public class PageModel {
    public final PageDataFactory screen;

    public PageModel(PageDataFactory screen) {
        this.screen = screen;
    }
}
