package hd.ervin3d.wallpaper.free;

import java.util.List;

/**
 * Binds the items of a list; the listener hears about the list.
 */
public abstract class ListController {
    public final List items;
    public final Listener listener;

    public ListController(List items, Listener listener) {
        this.items = items;
        this.listener = listener;
    }

    public abstract void onBind(ListItem item);

    public interface Listener {
    }

    public static class ListItem {
    }
}
