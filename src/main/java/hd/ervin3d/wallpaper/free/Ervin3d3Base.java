package hd.ervin3d.wallpaper.free;

import android.app.Activity;

/**
 * A declared screen the code gives nothing to do.
 */
public class Ervin3d3Base extends Activity {
}
