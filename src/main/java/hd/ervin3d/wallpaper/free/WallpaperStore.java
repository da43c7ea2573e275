/*
 * Holds the wallpaper catalogue, which load reads once from a JSON asset: still and live bean
 * lists, favourite ids from the file, recently applied ids kept only in memory, a limit and a gift
 * index. Beans are built by readBeans, which clears a bean's lock when UnlockRecords already holds
 * its id. Id lookups go through findById, so findAll, getFavorites, getRecent and getItemsFor
 * return the same bean objects the lists hold. load must run before the getters return catalogue
 * content, and calling it twice appends a second copy of every bean and favourite, since nothing
 * clears the lists.
 */
package hd.ervin3d.wallpaper.free;

import android.content.Context;

import hd.ervin3d.wallpaper.WallpaperBean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Scanner;

/**
 * The wallpaper catalogue, read at start from assets/wallpapers/catalogue.json. Each list getter
 * builds a new list over the shared beans, so callers may change or clear what they get while
 * lock changes made on a bean stay in the store.
 */
public class WallpaperStore implements WallpaperDataSet {
    public static final String CATALOGUE = "wallpapers/catalogue.json";
    public final List<WallpaperBean> wallpapers = new ArrayList<>();
    public final List<WallpaperBean> liveWallpapers = new ArrayList<>();
    /**
     * Filled only from the catalogue's favorites array, in file order.
     */
    public final List<Long> favoriteIds = new ArrayList<>();
    /**
     * Filled only by record; nothing in this class saves it, so it starts empty on each run.
     */
    public final List<Long> recentIds = new ArrayList<>();
    /**
     * Positions unlocked in each main-screen tab.
     */
    public final List<HashSet<Integer>> unlockedSets = new ArrayList<>(Arrays.asList(
            new HashSet<Integer>(), new HashSet<Integer>(), new HashSet<Integer>()));
    /**
     * Both stay zero until load reads them.
     */
    public int limit;
    public int giftIndex;

    public void load(Context context) {
        try (InputStream in = context.getAssets().open(CATALOGUE)) {
            // The \A delimiter matches only at the start of input, so Scanner returns the whole
            // stream as one token. An empty asset makes next() throw, which ends in the
            // IllegalStateException below.
            JSONObject catalogue = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            limit = catalogue.getInt("limit");
            giftIndex = catalogue.getInt("giftIndex");
            readBeans(catalogue.getJSONArray("wallpapers"), wallpapers);
            readBeans(catalogue.getJSONArray("live"), liveWallpapers);
            JSONArray favorites = catalogue.getJSONArray("favorites");
            for (int i = 0; i < favorites.length(); i++) {
                favoriteIds.add(favorites.getLong(i));
            }
        } catch (Exception e) {
            // Any failure (missing asset, bad JSON, missing key, wrong type) is rethrown unchecked
            // with its cause. Beans and ids read before the failure stay in the lists.
            throw new IllegalStateException("cannot read " + CATALOGUE, e);
        }
    }

    /**
     * A wallpaper unlocked earlier (UnlockRecords) starts unlocked.
     */
    public final void readBeans(JSONArray array, List<WallpaperBean> into) throws Exception {
        // Every key is read with a throwing getter, so one entry missing any field aborts the
        // whole load.
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            WallpaperBean bean = new WallpaperBean();
            bean.id = item.getLong("id");
            bean.type = item.getString("type");
            // A new UnlockRecords is created for every bean. A bean the JSON marks unlocked is
            // never locked here, whatever the records say.
            bean.lock = item.getBoolean("lock") && !new UnlockRecords().contains(bean.id);
            bean.mode = item.getString("mode");
            bean.preImageUrl = item.getString("preview");
            bean.preImageUrl2 = item.getString("preview2");
            bean.imageUrl = item.getString("image");
            bean.imageUrl2 = item.getString("image2");
            into.add(bean);
        }
    }

    @Override
    public List<WallpaperBean> getWallpapers() {
        return new ArrayList<>(wallpapers);
    }

    @Override
    public List<WallpaperBean> getLiveWallpapers() {
        return new ArrayList<>(liveWallpapers);
    }

    @Override
    public List<WallpaperBean> getFavorites() {
        return findAll(favoriteIds);
    }

    /**
     * Applied wallpapers, latest first.
     */
    public List<WallpaperBean> getRecent() {
        return findAll(recentIds);
    }

    public void record(long id) {
        // Removing first keeps each id once and moves it to the front: recording 5, 7, then 5
        // gives [5, 7]. Long.valueOf is needed so remove(Object) is called rather than remove(int
        // index).
        recentIds.remove(Long.valueOf(id));
        recentIds.add(0, id);
    }

    /**
     * Keeps the order of ids. An id not in the catalogue puts null at its place instead of being
     * skipped, so favourites and recents can contain nulls.
     */
    public final List<WallpaperBean> findAll(List<Long> ids) {
        List<WallpaperBean> found = new ArrayList<>();
        for (long id : ids) {
            found.add(findById(id));
        }
        return found;
    }

    /**
     * Null for an id not in the catalogue.
     */
    public WallpaperBean findById(long id) {
        // A combined copy is built on every call, so each lookup is linear in getCount(). If an id
        // appears in both lists, the still wallpaper is found first.
        List<WallpaperBean> all = new ArrayList<>(wallpapers);
        all.addAll(liveWallpapers);
        for (WallpaperBean bean : all) {
            if (bean.getId() == id) {
                return bean;
            }
        }
        return null;
    }

    public int getCount() {
        return wallpapers.size() + liveWallpapers.size();
    }

    public int getLimit() {
        return limit;
    }

    public int getGiftIndex() {
        return giftIndex;
    }

    /**
     * Unlike the bean getters this returns the store's own list, so callers change the shared sets
     * in place. It holds three sets, at indexes 0 to 2.
     */
    public List<HashSet<Integer>> getUnlockedSets() {
        return unlockedSets;
    }

    /**
     * The wallpapers an event names: a WallpaperItem's one wallpaper.
     */
    public ArrayList<WallpaperBean> getItemsFor(Event event) {
        ArrayList<WallpaperBean> items = new ArrayList<>();
        // Any event that is not a WallpaperItem throws ClassCastException here. An unknown id
        // gives a one-element list holding null.
        items.add(findById(((WallpaperItem) event).id));
        return items;
    }
}
