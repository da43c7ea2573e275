/*
 * Adapts the TaskScheduler singleton to the Executor interface by passing each command to its post
 * method.
 */
package hd.ervin3d.wallpaper.free;

import java.util.concurrent.Executor;

public final class ExecutorAdapter implements Executor {
    @Override
    public void execute(Runnable command) {
        TaskScheduler.getInstance().post(command);
    }
}
