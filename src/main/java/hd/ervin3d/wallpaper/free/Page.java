package hd.ervin3d.wallpaper.free;

/**
 * A placement as a page: shown (active) or not. Every AdHandler is one.
 */
public interface Page {
    boolean isVisible();

    void setVisible(boolean visible);
}
