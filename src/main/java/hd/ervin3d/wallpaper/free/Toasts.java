package hd.ervin3d.wallpaper.free;

import android.widget.Toast;

/**
 * Short toasts on the application context; ToastUtil is the same under another name.
 */
public class Toasts {
    public static void show(String text) {
        Toast.makeText(BaseApp.getInstance(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showWarning(String text) {
        show(text);
    }
}
