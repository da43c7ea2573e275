/*
 * Handle to a task that can be aborted and asked for its current TaskState.
 */
package hd.ervin3d.wallpaper.free;

public interface TaskInfo {
    void abort();

    TaskState getTaskState();
}
