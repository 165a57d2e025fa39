/*
 * Draws a gauge as a faint full arc with a white arc over it, whose sweep is the progress clamped
 * to 0..1. setProgress stores the value and asks for a redraw, and onDraw rebuilds the bounds on
 * each pass. The progress, arcBounds and progressPaint fields are protected, so subclasses drawing
 * on the same arc can read them.
 */
package com.quaronia.accurate.weather.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A 270 degree arc gauge; the coloured part shows the progress (0 to 1, larger values fill it).
 */
public class ArcGaugeView extends View {
    /**
     * Canvas angles are in degrees, clockwise from three o'clock. 135 starts at the lower left and
     * a 270 sweep runs over the top to the lower right, leaving the bottom quarter open.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    protected final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final RectF arcBounds = new RectF();
    protected float progress;

    public ArcGaugeView(Context context) {
        this(context, null);
    }

    public ArcGaugeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcGaugeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 6 dp in pixels (density 3 gives 18 px). Both paints share it so the two arcs overlap
        // exactly.
        float stroke = getResources().getDisplayMetrics().density * 6;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(0x33FFFFFF);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setColor(Color.WHITE);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The half-stroke inset keeps the stroke inside the square of the smaller side, anchored
        // at the top left. For a 200x300 px view with an 18 px stroke, the bounds run from 9 to
        // 191.
        float inset = trackPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        arcBounds.set(inset, inset, size - inset, size - inset);
        canvas.drawArc(arcBounds, START_ANGLE, SWEEP_ANGLE, false, trackPaint);
        // Clamping makes 1.4 draw the full 270 and -0.2 draw nothing. 0.5 sweeps 135.
        float fraction = Math.max(0f, Math.min(1f, progress));
        canvas.drawArc(arcBounds, START_ANGLE, SWEEP_ANGLE * fraction, false, progressPaint);
    }
}
