package com.quaronia.accurate.weather.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * Bar of one day's temperatures: the track spans the range of the whole list (setRange) and the
 * coloured part the day's low to high (setTemps), blue at the cold end and orange at the warm end.
 */
public class TempRangeView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int rangeMin;
    private int rangeMax;
    private int tempMin;
    private int tempMax;
    /**
     * 0 selects the Celsius thresholds; any other value selects the Fahrenheit ones.
     */
    private int tempUnit;

    public TempRangeView(Context context) {
        this(context, null);
    }

    public TempRangeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TempRangeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(0x33FFFFFF);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setRange(int min, int max) {
        this.rangeMin = min;
        this.rangeMax = max;
        invalidate();
    }

    public void setTemps(int min, int max) {
        this.tempMin = min;
        this.tempMax = max;
        invalidate();
    }

    /**
     * 0 Celsius, 1 Fahrenheit; the values given are in this unit.
     */
    public void setTempUnit(int unit) {
        this.tempUnit = unit;
        invalidate();
    }

    private float position(int temp, float left, float right) {
        // When the whole list has one temperature, everything is drawn at the left end. This also
        // avoids dividing by zero.
        if (rangeMax == rangeMin) {
            return left;
        }
        // Linear map onto the track. With a range of 0 to 20 and a track from 0 to 100, a
        // temperature of 5 lands at 25.
        return left + (right - left) * (temp - rangeMin) / (float) (rangeMax - rangeMin);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke equals the view height so the bar fills it. The ends are inset by half the
        // stroke so the round caps stay inside.
        float stroke = getHeight();
        float left = stroke / 2;
        float right = getWidth() - stroke / 2;
        float y = getHeight() / 2f;
        trackPaint.setStrokeWidth(stroke);
        barPaint.setStrokeWidth(stroke);
        canvas.drawLine(left, y, right, y, trackPaint);
        // 10 °C (50 °F) and below is cold, 30 °C (86 °F) and above is hot.
        int cold = tempUnit == 0 ? 10 : 50;
        int hot = tempUnit == 0 ? 30 : 86;
        float start = position(tempMin, left, right);
        float end = position(tempMax, left, right);
        // The end point is kept at least 1 px past the start so the gradient still has two
        // distinct points when the low equals the high.
        barPaint.setShader(new LinearGradient(start, y, Math.max(end, start + 1), y,
                tempMin <= cold ? 0xFF29B6F6 : 0xFFFFCA28, tempMax >= hot ? 0xFFFF7043 : 0xFFFFCA28,
                Shader.TileMode.CLAMP));
        canvas.drawLine(start, y, end, y, barPaint);
    }
}
