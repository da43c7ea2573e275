package hd.ervin3d.wallpaper.free;

/**
 * Told the adapter position of the item a SnapScrollHelper has come to rest on.
 */
public interface SelectionListener {
    void onSelectionChanged(int position);
}
