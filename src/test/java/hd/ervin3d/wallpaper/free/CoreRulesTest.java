package hd.ervin3d.wallpaper.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {
    @Test
    public void messagesReachTheRegisteredPresenterAndScreen() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        Presenter presenter = screen.presenter;
        assertSame(screen.view, presenter.view);
        assertTrue(((Page) screen.view).ready);

        HostActivity.getInstance().sendEvent(42);
        assertEquals(-1, presenter.got);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(42, presenter.got);
        assertEquals(42, screen.got);

        HostActivity.getInstance().getEventBus().unregister();
        HostActivity.getInstance().sendEvent(7);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(42, presenter.got);
    }

    @Test
    public void premiumIsOneSavedState() {
        HostActivity app = HostActivity.getInstance();
        assertFalse(app.isVip());
        app.getSettings().setPremium(true);
        PrefsStore.instance = new PrefsStore(app);
        assertTrue(app.isPremium());
        assertTrue(app.isVip());
        assertTrue(app.getAccount().isPremium());
    }

    @Test
    public void anUnlockedWallpaperStaysUnlockedOnReload() {
        HostActivity app = HostActivity.getInstance();
        app.getUnlockRecords().add(10003);
        WallpaperStore store = new WallpaperStore();
        store.load(app);
        assertFalse(store.findById(10003L).isLock());
        assertTrue(store.findById(10004L).isLock());
    }

    public static class Screen extends ResultCapableActivity<Presenter, Object> {
        int got = -1;

        @Override
        public Presenter createPresenter() {
            return new Presenter(this);
        }

        @Override
        public BaseView createView() {
            return new Page(this);
        }

        @Override
        public void handleMessage(Message message) {
            got = message.what;
        }
    }

    public static class Page extends BasePage<Presenter> {
        boolean ready;

        public Page(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public void populateViews() {
            ready = presenter.helper != null;
        }
    }

    public static class Presenter extends BasePresenter<Page> {
        int got = -1;

        public Presenter(ResultCapableActivity router) {
            super(router);
        }

        @Override
        public void onCreate() {
            helper.getEventBus().register(this);
        }

        @Override
        public void onMessage(Message message) {
            got = message.what;
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
        }

        @Override
        public void onEvent(EventHandler launcher, Event event, Object evdata) {
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onResume() {
        }

        @Override
        public void onPause() {
        }

        @Override
        public void onDestroy() {
        }
    }
}
