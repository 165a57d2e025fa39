/*
 * Draws a pie chart from the first data set only, as a ring when the hole is on; unlike
 * MPAndroidChart's PieChart, it offers no touch rotation.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

/**
 * Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart), written from the
 * project's callers: a pie chart, drawn as a ring when the hole is on, with an optional
 * transparent circle around the hole, centre text, slice values inside or outside the slices and
 * entry labels. Touch rotation is not offered.
 */
public class PieChart extends Chart {

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint transparentCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint entryLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valueLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint centerTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final RectF circleBox = new RectF();
    private boolean drawHole = true;
    private float holeRadiusPercent = 50f;
    private float transparentCircleRadiusPercent = 55f;
    private boolean drawCenterText = true;
    private CharSequence centerText = "";
    private boolean usePercentValues;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;

    public PieChart(Context context) {
        super(context);
        init();
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        holePaint.setColor(Color.WHITE);
        transparentCirclePaint.setColor(Color.WHITE);
        transparentCirclePaint.setAlpha(105);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        entryLabelPaint.setColor(Color.WHITE);
        entryLabelPaint.setTextAlign(Paint.Align.CENTER);
        entryLabelPaint.setTextSize(Utils.convertDpToPixel(13f));
        valueLinePaint.setStyle(Paint.Style.STROKE);
        centerTextPaint.setColor(Color.BLACK);
        centerTextPaint.setTextSize(Utils.convertDpToPixel(12f));
    }

    @Override
    public void notifyDataSetChanged() {
        if (data != null) {
            data.calcMinMax();
        }
        calculateOffsets();
        invalidate();
    }

    @Override
    protected void calculateOffsets() {
        viewPort.restrainViewPort(extraLeftOffset, extraTopOffset, extraRightOffset, extraBottomOffset);
    }

    private IPieDataSet pieDataSet() {
        return data == null ? null : (IPieDataSet) data.getDataSetByIndex(0);
    }

    private boolean isHighlighted(int index) {
        if (highlighted != null) {
            for (Highlight high : highlighted) {
                if ((int) high.getX() == index) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        IPieDataSet set = pieDataSet();
        if (drawNoData(canvas) || set == null) {
            return;
        }
        RectF content = viewPort.getContentRect();
        boolean valuesOutside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float radius = Math.min(content.width(), content.height()) / 2f - set.getSelectionShift()
                - (valuesOutside ? set.getValueTextSize() * 2f : 0f);
        if (radius <= 0f) {
            return;
        }
        float cx = content.centerX();
        float cy = content.centerY();
        float holeRadius = drawHole ? radius * holeRadiusPercent / 100f : 0f;
        float total = 0f;
        for (int n = 0; n < set.getEntryCount(); n++) {
            total += Math.abs(set.getEntryForIndex(n).getY());
        }

        float angle = rotationAngle;
        float phase = animator.getPhaseY();
        float spaceAngle = (float) Math.toDegrees(set.getSliceSpace() / radius);
        valuePaint.setTypeface(set.getValueTypeface());
        valuePaint.setTextSize(set.getValueTextSize());
        valueLinePaint.setColor(set.getValueLineColor());
        for (int n = 0; n < set.getEntryCount() && total > 0f; n++) {
            PieEntry entry = set.getEntryForIndex(n);
            float sweep = Math.abs(entry.getY()) / total * 360f * phase;
            float shift = isHighlighted(n) ? set.getSelectionShift() : 0f;
            circleBox.set(cx - radius - shift, cy - radius - shift, cx + radius + shift, cy + radius + shift);
            slicePaint.setColor(set.getColor(n));
            if (sweep > spaceAngle) {
                canvas.drawArc(circleBox, angle + spaceAngle / 2f, sweep - spaceAngle, true, slicePaint);
            }
            double middle = Math.toRadians(angle + sweep / 2f);
            float cos = (float) Math.cos(middle);
            float sin = (float) Math.sin(middle);
            float labelRadius = (holeRadius + radius) / 2f;
            if (set.isDrawValuesEnabled()) {
                float value = usePercentValues ? Math.abs(entry.getY()) / total * 100f : entry.getY();
                String text = set.getValueFormatter().getPieLabel(value, entry);
                float r = valuesOutside ? radius + set.getValueTextSize() : labelRadius;
                if (valuesOutside) {
                    canvas.drawLine(cx + radius * cos, cy + radius * sin, cx + r * cos, cy + r * sin, valueLinePaint);
                }
                valuePaint.setColor(set.getValueTextColor(n));
                canvas.drawText(text, cx + r * cos, cy + r * sin - (valuePaint.ascent() + valuePaint.descent()) / 2f, valuePaint);
            }
            if (!TextUtils.isEmpty(entry.getLabel())) {
                canvas.drawText(entry.getLabel(), cx + labelRadius * cos, cy + labelRadius * sin, entryLabelPaint);
            }
            angle += sweep;
        }

        if (drawHole) {
            canvas.drawCircle(cx, cy, radius * transparentCircleRadiusPercent / 100f, transparentCirclePaint);
            canvas.drawCircle(cx, cy, holeRadius, holePaint);
        }
        if (drawCenterText && !TextUtils.isEmpty(centerText)) {
            int width = (int) Math.max(1f, (drawHole ? holeRadius : radius) * 1.4f);
            StaticLayout layout = StaticLayout.Builder.obtain(centerText, 0, centerText.length(), centerTextPaint, width)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
            canvas.save();
            canvas.translate(cx - width / 2f, cy - layout.getHeight() / 2f);
            layout.draw(canvas);
            canvas.restore();
        }
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    /** setHoleRadius, in percent of the pie radius */
    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    public void setHoleColor(int color) {
        holePaint.setColor(color);
    }

    /** setTransparentCircleRadius, in percent of the pie radius */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
    }

    public void setTransparentCircleColor(int color) {
        int alpha = transparentCirclePaint.getAlpha();
        transparentCirclePaint.setColor(color);
        transparentCirclePaint.setAlpha(alpha);
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCirclePaint.setAlpha(alpha);
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    /** Values are shown as percent of the total instead of as they are. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    /** the angle, in degrees clockwise from 3 o'clock, where the first slice starts */
    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    /** stored; touch rotation is not offered by this stand-in */
    public void setRotationEnabled(boolean enabled) {
        // The value is only stored and nothing reads it, unlike MPAndroidChart, where enabling
        // rotation lets the user spin the pie by dragging.
        rotationEnabled = enabled;
    }

    public void setEntryLabelColor(int color) {
        entryLabelPaint.setColor(color);
    }
}
