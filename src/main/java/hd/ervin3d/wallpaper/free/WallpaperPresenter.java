package hd.ervin3d.wallpaper.free;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Message;

import hd.ervin3d.wallpaper.WallpaperBean;
import hd.ervin3d.wallpapers.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The detail screen's presenter: the wallpaper named by the extras, its two files (lock screen,
 * home screen) fetched into the cache, and the unlock ad's outcomes handed to the view as events.
 * Events to the view: 1 progress (percent), 0 and 2 the files are ready, 4 the ad failed,
 * 5 back on screen, 6 the ad is loaded, 7 the ad paid out.
 */
public class WallpaperPresenter extends BasePresenter<WallpaperPreviewView> {
    public WallpaperBean wallpaper;
    /**
     * The main-screen tab and list position the wallpaper was opened from; -1 when none.
     */
    public int setIndex = -1;
    public int setEntry = -1;
    public int from;
    public final File[] files = new File[2];
    public int fetched;

    public WallpaperPresenter(ResultCapableActivity router) {
        super(router);
    }

    @Override
    public void onCreate() {
        Intent intent = getRouter().getIntent();
        wallpaper = helper.getDataCenter().getWallpaperStore().findById(intent.getLongExtra("EXTRA_KEY_WALLPAPER", 0));
        setIndex = intent.getIntExtra("EXTRA_KEY_TAB_INDEX", -1);
        setEntry = intent.getIntExtra("EXTRA_KEY_POSITION", -1);
        from = intent.getIntExtra("EXTRA_FROM", 0);
        helper.getEventBus().register(this);
    }

    public WallpaperBean getWallpaper() {
        return wallpaper;
    }

    /**
     * Fetches the catalogue's lock-screen image (image) and home-screen image (image2) through
     * the image loader and keeps each as a PNG file in the cache.
     */
    public void loadWallpaper() {
        File dir = new File(getRouter().getCacheDir(), "wallpapers");
        dir.mkdirs();
        fetched = 0;
        fetch(0, wallpaper.getImageUrl(), new File(dir, wallpaper.getId() + "_lock.png"));
        fetch(1, wallpaper.getImageUrl2(), new File(dir, wallpaper.getId() + "_home.png"));
    }

    public final void fetch(final int index, String url, final File file) {
        ImageLoader.with(getRouter()).load(url).asBitmap().into(new ImageTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, ImageTransition<? super Bitmap> transition) {
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                onFileReady(index, file);
            }
        });
    }

    public final void onFileReady(int index, File file) {
        files[index] = file;
        fetched++;
        view.handleEvent(1, fetched * 100 / files.length);
        if (isWallpaperReady()) {
            view.handleEvent(0, null);
            view.handleEvent(2, null);
        }
    }

    public File[] getWallpaperFiles() {
        return files;
    }

    public boolean isWallpaperReady() {
        return fetched == files.length;
    }

    /**
     * Takes the wallpaper again from the store, which holds its lock flag.
     */
    public void refreshState() {
        wallpaper = helper.getDataCenter().getWallpaperStore().findById(wallpaper.getId());
    }

    /**
     * Opened from the notification, the screen has no app screen under it: closing it opens the
     * main screen.
     */
    public boolean hasExitAction() {
        return from == 1;
    }

    public void runExitAction() {
        getRouter().startActivity(new Intent(getRouter(), MainActivity.class).putExtra("EXTRA_FROM", from));
    }

    @Override
    public void onMessage(Message message) {
        if (message.what == AdMessages.msg_ad_reward_loaded) {
            view.handleEvent(6, null);
        } else if (message.what == AdMessages.msg_ad_reward_failed) {
            view.handleEvent(4, null);
        } else if (message.what == AdMessages.msg_ad_rewarded) {
            view.handleEvent(7, null);
        }
    }

    @Override
    public void onEvent(EventHandler source, Event event, Object data) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onStart() {
    }

    /**
     * Back on screen (also after the ad screen) a locked wallpaper's unlock button works again.
     */
    @Override
    public void onResume() {
        view.startAnimation();
        if (wallpaper != null) {
            view.handleEvent(5, null);
        }
    }

    @Override
    public void onPause() {
        view.stopAnimation();
    }

    @Override
    public void onDestroy() {
        helper.getEventBus().unregister(this);
    }
}
