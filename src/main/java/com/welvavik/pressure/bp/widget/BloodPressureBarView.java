/*
 * Draws a horizontal bar shaded through six colours, with a marker at a fraction between 0 and 1
 * and evenly spaced labels underneath. setBloodPressure maps a reading to one of six bands and
 * stores that band's centre as the position. onSizeChanged builds the gradient, and onDraw paints
 * bar, marker and labels from that gradient and position. The gradient stops and the marker
 * mapping use the same span, so the marker lands on its band's colour.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.common.utils.DensityUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;

public class BloodPressureBarView extends View {

    private Paint bgPaint, textPaint;

    /**
     * Fraction along the bar between the centres of the two rounded ends; it stays 0.7 until
     * setBloodPressure is called.
     */
    private float position = 0.7f;

    private float viewWidth;
    private float viewHeight;

    private LinearGradient gradient;

    private String[] labels = new String[]{
            "", "", "", "", "", ""};

    private Rect textBounds = new Rect();

    public BloodPressureBarView(Context context) {
        this(context, null);
    }

    public BloodPressureBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BloodPressureBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {
        initPaint(context);
    }

    private void initPaint(Context context) {
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setColor(getResources().getColor(R.color.white));

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTypeface(TypefaceCache.getBoldTypeface());
        textPaint.setColor(getResources().getColor(R.color.text_light_color));
        textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.text_size_sp12));
    }

    public void setBloodPressure(int sys, int dia) {
        // Readings below 90 systolic or 60 diastolic go to the first band. Otherwise the checks
        // run in order and the first match wins, each band centred at (2k+1)/12. So 110/70 gives
        // 3/12, 125/75 gives 5/12, 135/85 gives 7/12, 150/95 gives 9/12 and 190/100 gives 11/12.
        if (sys >= 90 && dia >= 60) {
            if (sys <= 119 && dia <= 79) {
                position = 0.25f;
            } else if (sys >= 120 && sys <= 129 && dia <= 79) {
                position = 0.41666666f;
            } else if (sys <= 139 && dia <= 89) {
                position = 0.5833333f;
            } else if (sys <= 180 && dia <= 120) {
                position = 0.75f;
            } else {
                position = 0.9166667f;
            }
        } else {
            position = 0.083333336f;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The bar is y (18 dp) tall with fully rounded ends and is centred in a 30 dp strip h; the
        // marker spans the full strip height.
        float r = DensityUtils.dp2px(getContext(), 4f);
        float h = DensityUtils.dp2px(getContext(), 30f);
        float y = DensityUtils.dp2px(getContext(), 18f);

        bgPaint.setShader(gradient);
        canvas.drawRoundRect(0, (h - y) / 2, viewWidth, (h - y) / 2 + y,
                y / 2, y / 2, bgPaint);
        // Offsetting by y/2 and scaling by viewWidth - y keeps positions 0 and 1 at the centres of
        // the rounded ends, the same span the gradient uses.
        float x = y / 2 + (viewWidth - y) * position;
        // A white rectangle 2r wide is drawn first, then a rounded strip r wide in the gradient,
        // so the marker shows the bar's own colour at x inside a white border.
        bgPaint.setShader(null);
        canvas.drawRect(x - r, 0, x + r, h, bgPaint);
        bgPaint.setShader(gradient);
        canvas.drawRoundRect(x - r / 2, 0, x + r / 2, h, r / 2, r / 2, bgPaint);

        for (int i = 0; i < labels.length; i++) {
            // Label i sits at (i+1)/(n+1) of the span, so six labels fall at 1/7 through 6/7. The
            // baseline is h plus the text height, so labels draw below the marker strip.
            float np = (float) (i + 1) / (labels.length + 1);
            float lx = y / 2 + (viewWidth - y) * np;
            textPaint.getTextBounds(labels[i], 0, labels[i].length(), textBounds);
            canvas.drawText(labels[i], lx - textBounds.width() / 2f, h + textBounds.height(), textPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;

        float y = DensityUtils.dp2px(getContext(), 18f);
        final int[] bgColor = new int[]{
                getResources().getColor(R.color.color_bp_level_0),
                getResources().getColor(R.color.color_bp_level_1),
                getResources().getColor(R.color.color_bp_level_2),
                getResources().getColor(R.color.color_bp_level_3),
                getResources().getColor(R.color.color_bp_level_4),
                getResources().getColor(R.color.color_bp_level_5),
        };

        // Each stop is a band centre (2k+1)/12, matching the positions set in setBloodPressure, so
        // the marker sits on a solid band colour. CLAMP extends the end colours out to the bar
        // ends.
        float[] stops = new float[]{
                1f / 12,
                3f / 12,
                5f / 12,
                7f / 12,
                9f / 12,
                11f / 12
        };

        // Built here because the gradient's end points depend on the width; it spans y/2 to
        // viewWidth - y/2, like the marker mapping.
        gradient = new LinearGradient(y / 2, 0, viewWidth - y / 2, 0, bgColor, stops,
                Shader.TileMode.CLAMP);
    }
}
