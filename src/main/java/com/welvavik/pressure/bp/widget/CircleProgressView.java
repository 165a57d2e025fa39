/*
 * Draws a ring progress indicator: a faint full circle as the track, and an opaque arc over it
 * that starts at the top, runs clockwise, and grows with progress.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.welvavik.pressure.bp.bpmonitor.R;

public class CircleProgressView extends View {
    private Paint paint;
    private float viewWidth;
    private float viewHeight;
    private float radius;
    private float strokeWidth;
    /**
     * 100 maps to a full 360-degree sweep; the value is not clamped here.
     */
    private float progress = 0;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    private void init(Context context) {
        initPaint(context);
    }

    private void initPaint(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(getResources().getColor(R.color.hr_color));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // One paint serves both passes: low alpha for the track, then full alpha for the arc.
        paint.setAlpha(0x1A);
        canvas.drawCircle(viewWidth / 2,
                viewHeight / 2,
                radius,
                paint);

        paint.setAlpha(0xFF);
        // The sweep is progress * 3.6 degrees from -90, the top of the circle, so progress 25
        // sweeps 90 degrees. The 0.1-degree floor leaves a round-capped dot at zero.
        canvas.drawArc(viewWidth / 2 - radius,
                viewHeight / 2 - radius,
                viewWidth / 2 + radius,
                viewHeight / 2 + radius,
                -90,
                Math.max(0.1f,progress * 3.6f),
                false,
                paint);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // The stroke is a twelfth of the shorter side, and the radius is pulled in by half the
        // stroke so the ring fits inside the view; a 120px view gets stroke 10 and radius 55.
        strokeWidth = Math.min(viewWidth,viewHeight) / 12;
        radius = Math.min(viewWidth,viewHeight) / 2 - strokeWidth / 2;
        paint.setStrokeWidth(strokeWidth);
    }

    /**
     * Stores the value and redraws; getProgress returns it unchanged.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
