/*
 * Animates STEPS dots with one self-reposting Runnable. Any visibility change cancels the pending
 * step and, if the view is shown, starts again from zero. Each run fills one more dot, then either
 * reposts itself or, after the last dot, calls the listener once.
 */
package hd.ervin3d.wallpaper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of step dots that fill one by one, every STEP_MILLIS, once the view is shown; when the
 * last is filled the completion listener runs.
 */
public class StepView extends View {
    public static final int STEPS = 3;
    public static final long STEP_MILLIS = 600;
    public int step;
    public OnCompleteListener onCompleteListener;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Runnable nextStep = new Runnable() {
        @Override
        public void run() {
            step++;
            invalidate();
            // With STEPS 3 the runs fall at 600, 1200 and 1800 ms. Step goes 1, 2, 3, and the
            // third run calls the listener instead of reposting.
            if (step < STEPS) {
                postDelayed(this, STEP_MILLIS);
            } else if (onCompleteListener != null) {
                onCompleteListener.onComplete();
            }
        }
    };

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        onCompleteListener = listener;
    }

    /**
     * Each showing runs the steps from the first.
     */
    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Removing before posting keeps a single chain alive. Without it a hide then show would
        // leave two chains, and the dots would advance twice per interval. Hiding alone simply
        // stops the chain.
        removeCallbacks(nextStep);
        if (isShown()) {
            step = 0;
            postDelayed(nextStep, STEP_MILLIS);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 4f;
        for (int i = 0; i < STEPS; i++) {
            paint.setColor(i < step ? Color.rgb(66, 145, 241) : Color.rgb(204, 204, 204));
            // Centres fall at width times 1/6, 3/6 and 5/6, each dot in the middle of its third.
            // The quarter-height radius makes each dot half as tall as the view.
            canvas.drawCircle(getWidth() * (2 * i + 1) / (2f * STEPS), getHeight() / 2f, radius, paint);
        }
    }

    public interface OnCompleteListener {
        void onComplete();
    }
}
