/*
 * Blurs a bitmap through a RenderScript context that each call creates and then destroys in a
 * finally block, even when a step of the blur throws.
 */
package hd.ervin3d.wallpaper.free;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class RenderScriptBlur {

    /**
     * Blurs the bitmap in place with RenderScript's intrinsic blur (radius 1 to 25) and hands it
     * back. Throws RSRuntimeException where RenderScript cannot run.
     */
    public static Bitmap blur(Context context, Bitmap bitmap, int radius) throws RSRuntimeException {
        RenderScript rs = RenderScript.create(context);
        try {
            Allocation input = Allocation.createFromBitmap(rs, bitmap, Allocation.MipmapControl.MIPMAP_NONE,
                    Allocation.USAGE_SCRIPT);
            // The output takes the input's type, so copyTo can write the blurred pixels back into
            // the same bitmap.
            Allocation output = Allocation.createTyped(rs, input.getType());
            ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            script.setInput(input);
            script.setRadius(radius);
            script.forEach(output);
            output.copyTo(bitmap);
            script.destroy();
            output.destroy();
            input.destroy();
        } finally {
            // The context is freed even after an exception, while the allocations and the script
            // are destroyed only when every step succeeds.
            rs.destroy();
        }
        return bitmap;
    }
}
