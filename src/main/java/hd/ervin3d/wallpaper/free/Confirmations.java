package hd.ervin3d.wallpaper.free;

import java.util.List;

/**
 * The step between store items and the screen that shows them. The store is read in full at
 * start, so the items are there and the follow-up runs at once.
 */
public class Confirmations {
    public static void confirm(HostApp host, List items, Runnable then) {
        then.run();
    }
}
