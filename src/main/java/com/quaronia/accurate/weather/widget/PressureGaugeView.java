package com.quaronia.accurate.weather.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * Pressure gauge: the arc shows where the pressure lies (0.5 is standard pressure) and a dot at
 * the end of it its tendency, green rising, white steady, orange falling (-1).
 */
public class PressureGaugeView extends ArcGaugeView {
    private final Paint tendencyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int tendency;

    public PressureGaugeView(Context context) {
        this(context, null);
    }

    public PressureGaugeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PressureGaugeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tendencyPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 1 rising, 0 steady, -1 falling.
     */
    public void setTendency(int tendency) {
        this.tendency = tendency;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The dot is drawn after the arcs so it sits on top of them.
        super.onDraw(canvas);
        tendencyPaint.setColor(tendency > 0 ? Color.GREEN : tendency < 0 ? 0xFFFF9800 : Color.WHITE);
        // Same clamp as ArcGaugeView, so the dot lands on the end of the progress arc.
        float fraction = Math.max(0f, Math.min(1f, progress));
        // 135 and 270 repeat ArcGaugeView's start and sweep, and must change with them. Fraction
        // 0.5 gives 270 degrees, the top of the arc, because canvas y grows downward.
        double angle = Math.toRadians(135 + 270 * fraction);
        float radius = arcBounds.width() / 2;
        float x = (float) (arcBounds.centerX() + radius * Math.cos(angle));
        float y = (float) (arcBounds.centerY() + radius * Math.sin(angle));
        // The dot's radius is the stroke width, so it is twice as wide as the arc.
        canvas.drawCircle(x, y, progressPaint.getStrokeWidth(), tendencyPaint);
    }
}
