package hd.ervin3d.wallpaper.free;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<RecyclerView.SavedState> {
    @Override
    public RecyclerView.SavedState[] newArray(int size) {
      return new RecyclerView.SavedState[size];
    }

    @Override
    public RecyclerView.SavedState createFromParcel(final Parcel input, final ClassLoader classLoader) {
      return new RecyclerView.SavedState(input, classLoader);
    }

    @Override
    public RecyclerView.SavedState createFromParcel(final Parcel input) {
      return new RecyclerView.SavedState(input, (ClassLoader)null);
    }
}
