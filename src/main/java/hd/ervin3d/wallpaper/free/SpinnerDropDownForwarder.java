package hd.ervin3d.wallpaper.free;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

public class SpinnerDropDownForwarder extends ForwardingTouchListener {
    public final AppCompatSpinner spinner;
    public final AppCompatSpinner.DropdownPopup dropDownListener;

    public SpinnerDropDownForwarder(AppCompatSpinner spinner, View view, AppCompatSpinner.DropdownPopup popup) {
        super(view);
        this.spinner = spinner;
        this.dropDownListener = popup;
    }

    @Override
    public PopupHelper getPopup() {
        return this.dropDownListener;
    }

    /**
     * Opens the spinner's popup if it is not already showing. It returns true on both paths, so
     * forwarding is always enabled.
     */
    @Override
    @SuppressLint("SyntheticAccessor")
    public boolean isForwardingEnabled() {
        if (this.spinner.getInternalPopup().isShowing()) {
            return true;
        }
        this.spinner.showPopup();
        return true;
    }
}
