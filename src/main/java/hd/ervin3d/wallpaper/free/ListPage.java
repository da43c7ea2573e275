package hd.ervin3d.wallpaper.free;

/**
 * The handler of a wallpaper-list placement, whose ad fills the list's ad row.
 */
public class ListPage extends AdHandler {
    public enum State {
        INIT
    }

    public State state;

    public ListPage(AppHolder appHolder, AdPlacement adPlacement) {
        super(appHolder, adPlacement);
    }

    public void setState(State state) {
        this.state = state;
    }
}
