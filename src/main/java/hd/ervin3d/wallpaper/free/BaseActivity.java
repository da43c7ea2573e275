/*
 * Base of the app's screens; onCreate and onDestroy bracket the screen's time on the event bus,
 * and every back press goes to the overridable onExit instead of closing the screen directly.
 */
package hd.ervin3d.wallpaper.free;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Screen base: fullscreen unless isFullscreen says no, on the event bus (handleMessage) while it
 * lives, and back goes through onExit.
 */
public class BaseActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is added after super.onCreate, so a subclass that returns false from
        // isFullscreen keeps the status bar.
        if (isFullscreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Registering here and unregistering in onDestroy means handleMessage is only reached
        // while the screen exists.
        HostApp.getInstance().getEventBus().register(this);
    }

    @Override
    public void onDestroy() {
        HostApp.getInstance().getEventBus().unregister(this);
        super.onDestroy();
    }

    public boolean isFullscreen() {
        return true;
    }

    public void handleMessage(Message message) {
    }

    @Override
    public void onBackPressed() {
        // super is not called, so a subclass decides in onExit whether the screen closes;
        // BaseMainActivity uses this to close its drawer first.
        onExit();
    }

    public void onExit() {
        finish();
    }

    public void launchForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }
}
