package hd.ervin3d.wallpaper.free;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Saved ids of wallpapers unlocked one by one, and the subscriptions ("id#expiryMillis") that
 * only billing code adds.
 */
public class UnlockRecords {
    public void add(int id) {
        PrefsStore.getInstance().putString("unlocked", PrefsStore.getInstance().getString("unlocked", "") + id + ",");
    }

    public boolean contains(long id) {
        return Arrays.asList(PrefsStore.getInstance().getString("unlocked", "").split(",")).contains(String.valueOf(id));
    }

    public ArrayList<String> getSubscriptions() {
        return new ArrayList<>();
    }
}
