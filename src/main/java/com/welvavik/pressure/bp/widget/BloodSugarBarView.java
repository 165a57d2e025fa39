/*
 * Draws a four-colour gradient bar with a marker and three threshold labels beneath it. setSugar
 * formats the labels from a three-value range and maps the reading onto the bar piecewise, one
 * quarter per interval. onSizeChanged builds the gradient, and onDraw paints bar, marker and
 * labels. Label positions, gradient stops and the marker mapping share the span between the
 * rounded ends, so each label sits under the boundary its value marks.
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

import java.util.Locale;

public class BloodSugarBarView extends View {

    private Paint bgPaint, textPaint;

    /**
     * Fraction along the bar from 0 to 1; it stays 0.7 until setSugar is called.
     */
    private float position = 0.7f;

    private float viewWidth;
    private float viewHeight;

    private LinearGradient gradient;

    /**
     * Shown until setSugar replaces them; three entries place the labels at 1/4, 2/4 and 3/4 of
     * the span.
     */
    private String[] labels = new String[]{
            "72.0", "99.0", "126.0"};

    private Rect textBounds = new Rect();

    public BloodSugarBarView(Context context) {
        this(context, null);
    }

    public BloodSugarBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BloodSugarBarView(Context context, AttributeSet attrs, int defStyleAttr) {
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

    /**
     * range must hold at least three ascending thresholds in the same unit as sugar. Only the
     * labels are converted, divided by 18 when isMg is false, while the position always uses the
     * raw values.
     */
    public void setSugar(float[] range, float sugar, boolean isMg) {
        labels[0] = String.format(Locale.getDefault(), "%.1f", isMg ? range[0] : range[0] / 18);
        labels[1] = String.format(Locale.getDefault(), "%.1f", isMg ? range[1] : range[1] / 18);
        labels[2] = String.format(Locale.getDefault(), "%.1f", isMg ? range[2] : range[2] / 18);

        // Each interval fills one quarter, with 18 and 630 as the outer ends. For range {72, 99,
        // 126} and sugar 85, position is (85-72)/(99-72)/4 + 1/4, about 0.37. Readings below 18
        // pin to 0, and readings of 630 or more pin to 1.
        if (sugar < 18) {
            position = 0;
        } else if (sugar < range[0]) {
            position = (sugar - 18) / (range[0] - 18) * 1f / 4;
        } else if (sugar < range[1]) {
            position = (sugar - range[0]) / (range[1] - range[0]) * 1f / 4 + 1f / 4;
        } else if (sugar < range[2]) {
            position = (sugar - range[1]) / (range[2] - range[1]) * 1f / 4 + 2f / 4;
        } else if (sugar < 630) {
            position = (sugar - range[2]) / (630 - range[2]) * 1f / 4 + 3f / 4;
        } else {
            position = 1;
        }

        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float r = DensityUtils.dp2px(getContext(), 4f);
        float h = DensityUtils.dp2px(getContext(), 30f);
        float y = DensityUtils.dp2px(getContext(), 18f);

        bgPaint.setShader(gradient);
        canvas.drawRoundRect(0, (h - y) / 2, viewWidth, (h - y) / 2 + y,
                y / 2, y / 2, bgPaint);
        // Uses the same span as the gradient and labels, so a reading equal to range[0] (position
        // 0.25) lands exactly under the first label.
        float x = y / 2 + (viewWidth - y) * position;
        bgPaint.setShader(null);
        canvas.drawRect(x - r, 0, x + r, h, bgPaint);
        bgPaint.setShader(gradient);
        canvas.drawRoundRect(x - r / 2, 0, x + r / 2, h, r / 2, r / 2, bgPaint);

        // With three labels, each sits at (i+1)/4, the quarter boundaries where setSugar places
        // range[0..2].
        for (int i = 0; i < labels.length; i++) {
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
                getResources().getColor(R.color.color_bs_level_0),
                getResources().getColor(R.color.color_bs_level_1),
                getResources().getColor(R.color.color_bs_level_2),
                getResources().getColor(R.color.color_bs_level_3),
        };

        // Stops are the quarter centres 1/8 to 7/8, so each quarter takes its band colour and
        // blends into the next near the boundaries.
        float[] stops = new float[]{
                1f / 8,
                3f / 8,
                5f / 8,
                7f / 8
        };

        gradient = new LinearGradient(y / 2, 0, viewWidth - y / 2, 0, bgColor, stops,
                Shader.TileMode.CLAMP);
    }
}
