package hd.ervin3d.wallpaper.free;

import android.app.Activity;

/**
 * A screen the main screen opens; the code gives it nothing more to do.
 */
public class Ervin3d7Base extends Activity {
}
