package hd.ervin3d.wallpaper.free;

/**
 * What a TaskInfo reports of its task.
 */
public interface TaskState {
}
