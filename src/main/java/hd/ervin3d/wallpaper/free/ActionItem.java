package hd.ervin3d.wallpaper.free;

/**
 * A clickable entry; ActionClickListener hands its data to its listener.
 */
public class ActionItem {
    public OnActionListener listener;
    public Object data;

    public interface OnActionListener {
        void onAction(Object data);
    }
}
