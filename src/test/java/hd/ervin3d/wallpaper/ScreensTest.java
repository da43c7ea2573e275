/*
 * Robolectric smoke tests. The first starts each listed class as an activity through a full setup
 * and checks it is not finishing right away. The second checks that every public field of
 * DrawableIds and StringIds holds a resource id whose entry name equals the field's name.
 */
package hd.ervin3d.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.res.Resources;

import hd.ervin3d.wallpaper.free.DrawableIds;
import hd.ervin3d.wallpaper.free.PageDataFactory;
import hd.ervin3d.wallpaper.free.PresenterProvider;
import hd.ervin3d.wallpaper.free.StringIds;
import hd.ervin3d.wallpapers.GalleryActivity;
import hd.ervin3d.wallpapers.ListActivity;
import hd.ervin3d.wallpapers.SettingsActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Test
    public void eachRemainingScreenStarts() {
        Class<?>[] screens = {Ervin3d.class, Ervin3d2.class, Ervin3d3.class, Ervin3d4.class, Ervin3d6.class,
                Ervin3d9.class, Ervin3d11.class, Ervin3d12.class, Ervin3d16.class, Ervin3d17.class, Ervin3d21.class,
                Ervin3d22.class, Ervin3d23.class, Ervin3d24.class, Ervin3d25.class, ListActivity.class,
                GalleryActivity.class, SettingsActivity.class,
                PresenterProvider.class, PageDataFactory.class};
        for (Class<?> screen : screens) {
            // asSubclass throws ClassCastException for a listed class that is not an Activity,
            // before anything is built. The class name is used as the assert message so that a
            // failure names the screen.
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            assertFalse(screen.getName(), activity.isFinishing());
        }
    }

    @Test
    public void numberedIdsNameTheirResources() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> ids : new Class<?>[]{DrawableIds.class, StringIds.class}) {
            for (Field field : ids.getFields()) {
                // getInt(null) reads a static field. An id that matches no resource makes
                // getResourceEntryName throw Resources.NotFoundException rather than fail the
                // assert.
                assertEquals(field.getName(), res.getResourceEntryName(field.getInt(null)));
            }
        }
    }
}
