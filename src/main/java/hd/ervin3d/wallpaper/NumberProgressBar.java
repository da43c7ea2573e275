/*
 * Draws a progress bar whose percentage label slides along with the value. setProgress clamps the
 * value and asks for a redraw, and onDraw works out where the label sits from the current width.
 * The reached line runs from the left edge to the label and the unreached line from the label's
 * end to the right edge.
 */
package hd.ervin3d.wallpaper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal bar: the reached part, the percentage as text, then the part still to go.
 */
public class NumberProgressBar extends View {
    public int progress;
    public final Paint reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint unreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        reachedPaint.setColor(Color.rgb(66, 145, 241));
        reachedPaint.setStrokeWidth(2 * density);
        unreachedPaint.setColor(Color.rgb(204, 204, 204));
        unreachedPaint.setStrokeWidth(density);
        textPaint.setColor(reachedPaint.getColor());
        textPaint.setTextSize(10 * density);
    }

    /**
     * Percent, 0 to 100.
     */
    public void setProgress(int progress) {
        // Clamping keeps the label inside the view: setProgress(150) stores 100 and
        // setProgress(-5) stores 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = progress + "%";
        float textWidth = textPaint.measureText(text);
        float y = getHeight() / 2f;
        // The label's left edge moves over the width left after the text. With width 200, text
        // width 20 and progress 50, textStart is 180 * 50 / 100 = 90, so the label spans 90 to
        // 110. At 100 it ends flush with the right edge.
        float textStart = (getWidth() - textWidth) * progress / 100f;
        canvas.drawLine(0, y, textStart, y, reachedPaint);
        // Ascent is negative and descent positive, so taking half their sum from y centres the
        // glyphs on the line.
        canvas.drawText(text, textStart, y - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        canvas.drawLine(textStart + textWidth, y, getWidth(), y, unreachedPaint);
    }
}
