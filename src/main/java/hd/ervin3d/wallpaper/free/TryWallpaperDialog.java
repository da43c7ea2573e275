package hd.ervin3d.wallpaper.free;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import hd.ervin3d.wallpapers.live.quality.free.R;

/**
 * Offers the locked wallpapers on trial: plays of the web game earn trial days (TrialManager).
 */
public class TryWallpaperDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.try_title)
                .setMessage(R.string.try_message)
                .setPositiveButton(R.string.try_play, (dialog, which) -> AdPlacement.WEB_GAME.getController().open())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
