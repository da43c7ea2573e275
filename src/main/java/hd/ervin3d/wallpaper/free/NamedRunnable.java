package hd.ervin3d.wallpaper.free;

/**
 * Runs {@link #execute()} with the current thread renamed, restoring the old name afterwards.
 */
public abstract class NamedRunnable implements Runnable {
    public final String threadName;

    public NamedRunnable(String format, Object... args) {
        // The name is formatted once here, not on each run.
        this.threadName = FormatUtils.format(format, args);
    }

    @Override
    public final void run() {
        String originalName = Thread.currentThread().getName();
        Thread.currentThread().setName(threadName);
        try {
            execute();
        } finally {
            Thread.currentThread().setName(originalName);
        }
    }

    public abstract void execute();
}
