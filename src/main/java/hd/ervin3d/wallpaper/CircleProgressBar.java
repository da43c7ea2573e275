/*
 * Draws a sweep-gradient arc that shrinks as progress grows, in a view whose height is 0.618 of
 * its width. The XML attributes are read first because init builds the paint from the style and
 * stroke width they set. onMeasure rebuilds the shader and the arc bounds from the new size and
 * onDraw uses them, so before the first measure pass the shader is null and the bounds are empty.
 */
package hd.ervin3d.wallpaper;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import hd.ervin3d.wallpapers.live.quality.free.R;

public class CircleProgressBar  extends View {
    public RectF bounds;
    /**宽度**/
    public int strokeWidth = 5;
    /**背景轨道颜色**/
    public int trackColor = Color.parseColor("#A5A5A5");
    /**进度颜色**/
    public int progressColor = Color.parseColor("#FA9025");
    /**当前进度**/
    public int progress = 0;
    /**画笔**/
    public Paint paint;
    /**渐变颜色**/
    public int[] colors;
    /**渐变渲染**/
    public Shader shader;
    public Paint.Style style;

    public CircleProgressBar(Context context) {
        this(context, null);
    }
    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
        // Read as a plain integer, so the width is used as raw pixels with no density scaling.
        strokeWidth = array.getInteger(R.styleable.CircleProgressBar_cpbStrokeWidth,strokeWidth);
        trackColor = array.getColor(R.styleable.CircleProgressBar_cpbTrackColor,trackColor);
        progressColor = array.getColor(R.styleable.CircleProgressBar_cpbProgressColor,progressColor);
        progress = array.getInt(R.styleable.CircleProgressBar_cpbProgress,progress);
        // A style value of 0 gives an outlined arc; any other value gives a wedge filled from the
        // center.
        int viewStylePos = array.getInt(R.styleable.CircleProgressBar_cpbStyle, 0);

        if(viewStylePos==0){
            style = Paint.Style.STROKE;
        }else{
            style = Paint.Style.FILL;
        }
        array.recycle();
        this.init(context);
    }

    public final void init(Context context) {
        paint = new Paint();
        //抗锯齿
        paint.setAntiAlias(true);
        paint.setStyle(style);
        //画笔宽度
        paint.setStrokeWidth(strokeWidth);
        bounds = new RectF();
        //预设渐变颜色
        Resources res= context.getResources();
        // Nine stops spread evenly round the circle. The first and last share one color, so the
        // gradient joins without a seam.
        colors = new int[]{
                res.getColor(R.color.at),
                res.getColor(R.color.au),
                res.getColor(R.color.av),
                res.getColor(R.color.aw),
                res.getColor(R.color.ax),
                res.getColor(R.color.ay),
                res.getColor(R.color.az),
                res.getColor(R.color.b0),
                res.getColor(R.color.at)
        };
    }

    @Override
    public void onDraw(Canvas canvas){
        super.onDraw(canvas);
        //绘制进度状态
        paint.setShader(shader);
        // progress is handled as degrees. The arc starts at 270 (the top) plus progress and covers
        // the rest of the circle. Example: progress 90 starts at 360, the 3 o'clock point, and
        // sweeps 270 degrees back to the top, which leaves the first quarter empty. A value of 360
        // or more draws nothing.
        if(progress<360){
            canvas.drawArc(bounds,270+progress, 360-progress,style==Paint.Style.FILL, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int rawWidth = MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) (rawWidth*0.618f);
        int heightMeasureSpec2 = MeasureSpec.makeMeasureSpec(height,MeasureSpec.EXACTLY);
        setMeasuredDimension(rawWidth, heightMeasureSpec2);

        height = MeasureSpec.getSize(heightMeasureSpec2);
        int width = MeasureSpec.getSize(rawWidth);
        shader = new SweepGradient(width/2, height/2, colors, null);
        // Example: a width of 1000 gives height 618, gradient center (500, 309) and bounds (-300,
        // -300, 1300, 918). The oval reaches 300 pixels past every edge, so its rim lies outside
        // the view.
        bounds.set(-300,-300,width+300,height+300);
    }

    /**
     * 设置当前进度
     * @param percent
     */
    public void setProgress(int percent){
        // The value is not clamped, and invalidate schedules onDraw with the new value.
        progress = percent;
        invalidate();
    }

}
