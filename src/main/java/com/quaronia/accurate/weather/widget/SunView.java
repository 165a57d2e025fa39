/*
 * Draws a dashed half circle above a row for text, with a sun dot placed by how much of the
 * rise-to-set interval has passed on the clock at draw time. The rise and set times are formatted
 * under the two ends. setSunRiseSet stores the times and zone. startSunAnimation runs
 * animatedFraction from 0 to 1 over 1.5 s, and that value scales the day fraction.
 */
package com.quaronia.accurate.weather.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.quaronia.accurate.weather.util.DateFormatter;

import java.util.TimeZone;

/**
 * The sun's path from sunrise to sunset as a half circle, with the sun where it is now and the
 * rise and set times below the ends. startSunAnimation moves the sun from sunrise to its place.
 */
public class SunView extends View {
    private final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint sunPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private int type;
    private long riseMillis;
    private long setMillis;
    private TimeZone timeZone;
    /**
     * Starts at 1 so that without an animation the dot is drawn in place straight away.
     */
    private float animatedFraction = 1f;

    public SunView(Context context) {
        this(context, null);
    }

    public SunView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SunView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeWidth(density);
        pathPaint.setColor(0x88FFFFFF);
        // Dashes and gaps of 4 dp each.
        pathPaint.setPathEffect(new DashPathEffect(new float[]{4 * density, 4 * density}, 0));
        sunPaint.setColor(0xFFFFC107);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(12 * density);
    }

    /**
     * @param type 0 for the sun
     */
    public void setSunRiseSet(int type, long riseMillis, long setMillis, TimeZone timeZone) {
        this.type = type;
        this.riseMillis = riseMillis;
        this.setMillis = setMillis;
        this.timeZone = timeZone;
        invalidate();
    }

    public void startSunAnimation() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1500);
        animator.addUpdateListener(animation -> {
            // dayFraction is recomputed from the clock on every frame this triggers.
            animatedFraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /**
     * How far the day has gone from sunrise (0) to sunset (1).
     */
    private float dayFraction() {
        // A zero or reversed interval, for example both times still 0, returns 0 instead of
        // dividing by zero or going negative.
        if (setMillis <= riseMillis) {
            return 0f;
        }
        // Rise 6:00, set 18:00 and now 15:00 give 9/12 = 0.75. Before sunrise this clamps to 0,
        // after sunset to 1.
        float fraction = (System.currentTimeMillis() - riseMillis) / (float) (setMillis - riseMillis);
        return Math.max(0f, Math.min(1f, fraction));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textHeight = textPaint.getTextSize() * 1.5f;
        // The radius must fit both half the width and the height above the text row (1.5 × the
        // text size), less the sun paint's stroke width and 8 px.
        float radius = Math.min(getWidth() / 2f, getHeight() - textHeight) - sunPaint.getStrokeWidth() - 8;
        float cx = getWidth() / 2f;
        float cy = getHeight() - textHeight;
        arc.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(arc, 180, 180, false, pathPaint);
        // The angle runs from π at the left end to 2π at the right. Screen y points down, so sin
        // is negative in between and the dot passes over the top. A fraction of 0.5 gives 1.5π,
        // straight above the centre.
        double angle = Math.PI * (1 + dayFraction() * animatedFraction);
        float sunX = (float) (cx + radius * Math.cos(angle));
        float sunY = (float) (cy + radius * Math.sin(angle));
        canvas.drawCircle(sunX, sunY, textPaint.getTextSize() / 2, sunPaint);
        // The labels appear only when both times are positive. Each is centred under its end of
        // the arc, 4 px above the bottom.
        if (riseMillis > 0 && setMillis > 0) {
            String rise = DateFormatter.formatTime(riseMillis, timeZone);
            String set = DateFormatter.formatTime(setMillis, timeZone);
            canvas.drawText(rise, cx - radius - textPaint.measureText(rise) / 2, getHeight() - 4, textPaint);
            canvas.drawText(set, cx + radius - textPaint.measureText(set) / 2, getHeight() - 4, textPaint);
        }
    }
}
