/*
 * Posts runnables to one handler bound to the main looper, shared by all callers through the
 * single static instance.
 */
package hd.ervin3d.wallpaper.free;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs posted work on the main thread.
 */
public class TaskScheduler {
    private static final TaskScheduler instance = new TaskScheduler();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static TaskScheduler getInstance() {
        return instance;
    }

    public void post(Runnable task) {
        handler.post(task);
    }
}
