package hd.ervin3d.wallpaper.free;

/**
 * The request side of a rationale prompt: execute asks for the permissions, cancel gives up.
 */
public interface RequestExecutor extends ActionCallback {
    @Override
    void execute();

    @Override
    void cancel();
}
