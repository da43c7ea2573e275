package hd.ervin3d.wallpaper.free;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.BackStackState;

public final class BackStackStateCreator implements Parcelable.Creator<BackStackState> {
    @Override
    public BackStackState createFromParcel(Parcel parcel) {
        // All reading is delegated to BackStackState's Parcel constructor; no class loader is
        // supplied.
        return new BackStackState(parcel);
    }

    @Override
    public BackStackState[] newArray(int i) {
        return new BackStackState[i];
    }
}
