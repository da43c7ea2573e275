/*
 * Makes image copies of views for transitions. createSnapshot maps a view's bounds into a
 * container's coordinates, renders the view into a size-capped bitmap, and returns an ImageView
 * laid out at exactly those bounds. drawViewToBitmap can draw a detached view by moving it into
 * the container's overlay for the drawing and then putting it back. playTogether merges two
 * animators, either of which may be null.
 */
package hd.ervin3d.wallpaper.free;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class ViewSnapshots {
    public static final boolean isKitKatOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    public static final boolean isJellyBeanMr2OrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    public static final boolean isPieOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;


    public static View createSnapshot(ViewGroup platformContainer, View view, View decorContent) {
        Matrix matrix = new Matrix();
        // Starts by undoing decorContent's scroll, then maps from the view to global coordinates
        // and from global coordinates into the container.
        matrix.setTranslate(-decorContent.getScrollX(), -decorContent.getScrollY());
        ViewMatrices.transformMatrixToGlobal(view, matrix);
        ViewMatrices.transformMatrixToLocal(platformContainer, matrix);
        RectF bounds = new RectF(0, 0, view.getWidth(), view.getHeight());
        matrix.mapRect(bounds);

        int left = Math.round(bounds.left);
        int top = Math.round(bounds.top);
        int right = Math.round(bounds.right);
        int bottom = Math.round(bounds.bottom);

        // CENTER_CROP fills the laid-out box even when the bitmap was scaled down.
        ImageView snapshot = new ImageView(view.getContext());
        snapshot.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Bitmap bitmap = drawViewToBitmap(view, matrix, bounds, platformContainer);
        if (bitmap != null) {
            snapshot.setImageBitmap(bitmap);
        }
        // The snapshot is measured and laid out by hand so it has its final size and position
        // without joining a layout pass; if no bitmap could be made, it stays empty at that size.
        snapshot.measure(
                View.MeasureSpec.makeMeasureSpec(right - left, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(bottom - top, View.MeasureSpec.EXACTLY)
        );
        snapshot.layout(left, top, right, bottom);

        return snapshot;
    }

    /**
     * Returns null when the view is detached and the parent isn't attached, and also when the
     * mapped bounds round to zero width or height.
     */
    public static Bitmap drawViewToBitmap(View view, Matrix matrix, RectF boundsAfterMatrix,
                                           ViewGroup parent) {
        boolean parentIsAttachedToWindow = false;
        boolean addToOverlay = false;
        if (isKitKatOrLater) {

            // Before KitKat, addToOverlay stays false, so the view is always drawn where it is.
            addToOverlay = !view.isAttachedToWindow();
            if (parent != null) {
                parentIsAttachedToWindow = parent.isAttachedToWindow();
            }
        }

        int viewIndex = 0;
        ViewGroup viewParent = null;

        // A detached view is temporarily moved into the container's overlay so it can be drawn.
        if (isJellyBeanMr2OrLater && addToOverlay) {
            if (!parentIsAttachedToWindow) {
                return null;
            }
            viewParent = (ViewGroup) view.getParent();
            viewIndex = viewParent.indexOfChild(view);
            // Adding to the overlay removes the view from its current parent, so the parent and
            // index are saved first to restore it afterwards.
            parent.getOverlay().add(view);
        }

        int bWidth = Math.round(boundsAfterMatrix.width());
        int bHeight = Math.round(boundsAfterMatrix.height());
        Bitmap bitmap = null;


        if (bWidth > 0 && bHeight > 0) {

            // Caps the bitmap at 1048576 pixels; for example, 2048 × 1024 gives a scale of 0.5 and
            // a 1024 × 512 bitmap, while smaller views keep a scale of 1.
            float scale = Math.min(1.0f, 1048576.0f
                    / (bWidth * bHeight));

            bWidth = Math.round(bWidth * scale);
            bHeight = Math.round(bHeight * scale);

            // Moves the bounds' top-left corner to the bitmap's origin, then applies the same
            // scale as the bitmap size.
            matrix.postTranslate(-boundsAfterMatrix.left, -boundsAfterMatrix.top);
            matrix.postScale(scale, scale);

            // From Pie onward, drawing is recorded into a Picture and the bitmap is made from it;
            // earlier versions draw straight into a software ARGB_8888 bitmap.
            if (isPieOrLater) {
                android.graphics.Picture picture = new android.graphics.Picture();
                Canvas canvas = picture.beginRecording(bWidth, bHeight);
                canvas.concat(matrix);
                view.draw(canvas);
                picture.endRecording();
                bitmap = Bitmap.createBitmap(picture);
            } else {
                bitmap = Bitmap.createBitmap(bWidth, bHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                canvas.concat(matrix);
                view.draw(canvas);
            }
        }

        // Puts the view back into its original parent at its original index.
        if (isJellyBeanMr2OrLater && addToOverlay) {
            parent.getOverlay().remove(view);
            viewParent.addView(view, viewIndex);
        }

        return bitmap;
    }

    /**
     * A null argument returns the other animator unchanged, so the result is null only when both
     * are null.
     */
    public static Animator playTogether(Animator animator1, Animator animator2) {
        if (animator1 == null) {
            return animator2;
        } else if (animator2 == null) {
            return animator1;
        } else {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(animator1, animator2);
            return animatorSet;
        }
    }
}
