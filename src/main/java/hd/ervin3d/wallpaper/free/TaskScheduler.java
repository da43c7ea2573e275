package hd.ervin3d.wallpaper.free;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs posted tasks on a shared background pool.
 */
public class TaskScheduler {
    public static final TaskScheduler INSTANCE = new TaskScheduler();
    public final ExecutorService executor = Executors.newCachedThreadPool();

    public static TaskScheduler getInstance() {
        return INSTANCE;
    }

    public void post(Runnable task) {
        executor.execute(task);
    }
}
