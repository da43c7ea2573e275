package hd.ervin3d.wallpaper.free;

/**
 * What a prompt calls back: execute goes on with the request, cancel gives it up; onAction is a
 * plain action with no request behind it.
 */
public interface ActionCallback {
    default void execute() {
    }

    default void cancel() {
    }

    default void onAction() {
    }
}
