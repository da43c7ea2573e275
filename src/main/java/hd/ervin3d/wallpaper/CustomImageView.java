/*
 * Image view whose measured height is its width times aspectRatio, 0.618 by default; for example,
 * a width of 1000 gives a height of 618. A changed aspectRatio only takes effect on the next
 * measure pass.
 */
package hd.ervin3d.wallpaper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CustomImageView extends AppCompatImageView {
    public float aspectRatio = 0.618f;

    public CustomImageView(Context context) {
        super(context);
    }

    public CustomImageView(Context context,AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) (width * aspectRatio);
        int heightMeasureSpec2 = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        setMeasuredDimension(width, heightMeasureSpec2);
    }
}
