package hd.ervin3d.wallpaper.free;

import java.util.ArrayList;
import java.util.List;

/**
 * Purchases the billing code has reported; nothing else adds to them.
 */
public class Purchases {
    public final List<Object> records = new ArrayList<>();

    public boolean hasPurchases() {
        return !records.isEmpty();
    }
}
