package hd.ervin3d.wallpaper.free;

import android.Manifest;
import android.content.Context;

import hd.ervin3d.wallpapers.live.quality.free.R;

import java.util.ArrayList;
import java.util.List;

public class LabelResolver {
    /**
     * One label per permission group asked (the storage permissions share one); a permission of
     * no known group is shown by its name.
     */
    public static List<String> resolveLabels(Context context, List<String> permissions) {
        List<String> labels = new ArrayList<>();
        for (String permission : permissions) {
            String label = Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)
                    || Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)
                    ? context.getString(R.string.permission_name_storage) : permission;
            if (!labels.contains(label)) {
                labels.add(label);
            }
        }
        return labels;
    }
}
