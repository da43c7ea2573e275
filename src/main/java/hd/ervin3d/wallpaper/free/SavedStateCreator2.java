package hd.ervin3d.wallpaper.free;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatDelegateImpl;

/**
 * Parcelable creator for panel saved state. The one-argument form reads with a null class loader;
 * the two-argument form passes the caller's loader through unchanged.
 */
public final class SavedStateCreator2 implements Parcelable.ClassLoaderCreator<AppCompatDelegateImpl.PanelFeatureState.SavedState> {
    @Override
    public AppCompatDelegateImpl.PanelFeatureState.SavedState createFromParcel(Parcel parcel) {
        return AppCompatDelegateImpl.PanelFeatureState.SavedState.readFromParcel(parcel, (ClassLoader) null);
    }

    @Override
    public AppCompatDelegateImpl.PanelFeatureState.SavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return AppCompatDelegateImpl.PanelFeatureState.SavedState.readFromParcel(parcel, classLoader);
    }

    @Override
    public AppCompatDelegateImpl.PanelFeatureState.SavedState[] newArray(int i) {
        // Returns an array of length i filled with nulls, as Parcelable.Creator requires.
        return new AppCompatDelegateImpl.PanelFeatureState.SavedState[i];
    }
}
