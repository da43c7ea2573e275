/*
 * Starts the app the way a launcher would. It takes the launch intent from the package manager,
 * loads the named activity class by reflection and builds it with Robolectric. It then gathers the
 * tab titles, the visible drawer texts and each list's rows, prints them and asserts three tab
 * titles and fixed row orders for the three lists. Each row is reduced to "web", "ad" or the
 * wallpaper id, so the lists compare as strings.
 */
package hd.ervin3d.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import hd.ervin3d.wallpaper.ItemAdBean;
import hd.ervin3d.wallpaper.ItemWebBean;
import hd.ervin3d.wallpaper.WallpaperBean;
import hd.ervin3d.wallpaper.free.BaseFragment;
import hd.ervin3d.wallpaper.free.MainWallpaperFragment;
import hd.ervin3d.wallpaper.free.ResultCapableActivity;
import hd.ervin3d.wallpapers.live.quality.free.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command: the application starts as on a device, then the manifest's launcher activity;
 * prints what the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartMainTest {
    @Test
    public void startShowsTheMainScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException if the manifest's launcher class is not an
        // Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity main = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs the work posted during setup before the screen is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The launcher must be a ResultCapableActivity whose hosted view is the
        // MainWallpaperFragment, or these casts throw.
        MainWallpaperFragment page = (MainWallpaperFragment) ((ResultCapableActivity) main).view;

        TabLayout tabs = main.findViewById(R.id.o7);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Each tab's title is the o6 TextView inside its custom view; a tab without a custom
            // view would throw NullPointerException here.
            titles.add(((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.o6)).getText().toString());
        }
        List<String> drawer = new ArrayList<>();
        texts(main.findViewById(R.id.ka), drawer);
        // Printed before the assertions, so the output still appears when one fails.
        System.out.println(app.getClass().getSimpleName() + " started " + launcher.getSimpleName());
        System.out.println("tabs: " + titles + ", selected: " + tabs.getSelectedTabPosition());
        System.out.println("drawer: " + drawer);
        System.out.println("wallpaper list: " + rows(page.wallpaperListPage));
        System.out.println("live list: " + rows(page.liveWallpaperPage));
        System.out.println("favorites: " + rows(page.favoritesPage));

        assertEquals(Arrays.asList("Wallpapers", "Live", "Favorites"), titles);
        // The web row comes first and the ad row third; the other ids follow in display order, not
        // numeric order.
        assertEquals("[web, 10001, ad, 10002, 10010, 10007, 10003, 10004, 10005, 10006, 10008]",
                rows(page.wallpaperListPage).toString());
        assertEquals("[10009]", rows(page.liveWallpaperPage).toString());
        assertEquals("[ad, 10002]", rows(page.favoritesPage).toString());
    }

    /**
     * Depth-first walk that collects the text of each TextView, buttons included. A GONE view
     * drops its whole subtree, while INVISIBLE views are still collected.
     */
    private static void texts(View view, List<String> into) {
        if (view.getVisibility() == View.GONE) {
            return;
        }
        if (view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    private static List<String> rows(BaseFragment<?> list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.adapter.getItemCount(); i++) {
            WallpaperBean item = list.adapter.getItem(i);
            // Web rows are checked before ad rows; any other item is shown by its id.
            rows.add(item instanceof ItemWebBean ? "web" : item instanceof ItemAdBean ? "ad" : String.valueOf(item.getId()));
        }
        return rows;
    }
}
