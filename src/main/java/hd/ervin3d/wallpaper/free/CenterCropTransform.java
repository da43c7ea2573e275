/*
 * Glide's CenterCrop under the app's own name, built from a context.
 */
package hd.ervin3d.wallpaper.free;

import android.content.Context;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class CenterCropTransform extends CenterCrop {

    public CenterCropTransform(Context context) {
        super(context);
    }
}
