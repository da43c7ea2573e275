package hd.ervin3d.wallpaper.free;

import androidx.collection.SparseArrayCompat;

/**
 * Values by int key.
 */
public class SparseCache<T> extends SparseArrayCompat<T> {
}
