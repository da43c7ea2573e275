/*
 * Shows a dialog naming the given permissions, one label per line, and hands the user's answer to
 * the callback.
 */
package hd.ervin3d.wallpaper.free;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import hd.ervin3d.wallpapers.live.quality.free.R;

import java.util.List;

public final class ConfirmDialogHandler implements ActionHandler<List<String>> {
    @Override
    public void handle(Context context, List<String> permissions, ActionCallback callback) {
        // LabelResolver turns the permission names into labels, which are joined with newlines and
        // formatted into the R.string.cb text.
        String message = Strings.getString(context, R.string.cb, TextUtils.join("\n", LabelResolver.resolveLabels(context, permissions)));
        // Not cancelable, so back or an outside touch cannot close the dialog. It closes through
        // its buttons, and each button calls execute or cancel on the callback.
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(Strings.getString(context, R.string.ef))
                .setMessage(message)
                .setPositiveButton(Strings.getString(context, R.string.dq), (dialog, which) -> {
                    callback.execute();
                })
                .setNegativeButton(Strings.getString(context, R.string.b_), (dialog, which) -> {
                    callback.cancel();
                })
                .show();
    }
}
