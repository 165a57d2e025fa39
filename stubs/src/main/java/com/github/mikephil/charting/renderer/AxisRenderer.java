package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart), written from the
 * project's callers: the base of the axis renderers, with the axis (mAxis), its transformer
 * (mTrans) and the paints for grid lines (mGridPaint), labels (mAxisLabelPaint), the axis line
 * (mAxisLinePaint) and limit lines (mLimitLinePaint). computeAxis works out the label values;
 * renderAxisLabels, renderAxisLine, renderGridLines and renderLimitLines draw labels, axis line,
 * grid lines and limit lines.
 */
public abstract class AxisRenderer extends Renderer {

    protected AxisBase mAxis;
    protected Transformer mTrans;
    protected Paint mGridPaint;
    protected Paint mAxisLabelPaint;
    protected Paint mAxisLinePaint;
    protected Paint mLimitLinePaint;

    public AxisRenderer(ViewPortHandler viewPortHandler, Transformer trans, AxisBase axis) {
        super(viewPortHandler);
        this.mTrans = trans;
        this.mAxis = axis;
        mGridPaint = new Paint();
        mGridPaint.setColor(Color.GRAY);
        mGridPaint.setStrokeWidth(1f);
        mGridPaint.setStyle(Paint.Style.STROKE);
        mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mAxisLinePaint = new Paint();
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
        mLimitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLimitLinePaint.setStyle(Paint.Style.STROKE);
    }

    /** label values for the range min to max */
    public void computeAxis(float min, float max, boolean inverted) {
        // inverted is ignored and the range is not narrowed to the zoomed view, unlike
        // MPAndroidChart.
        computeAxisValues(Math.min(min, max), Math.max(min, max));
    }

    /**
     * With forced labels, labelCount values spread evenly from min to max. Otherwise about
     * labelCount values at a round interval (a multiple of the granularity when one is set) that
     * fall inside the range.
     */
    protected void computeAxisValues(float min, float max) {
        AxisBase axis = mAxis;
        int labelCount = axis.getLabelCount();
        double range = max - min;
        if (labelCount <= 0 || range <= 0 || Double.isInfinite(range) || Double.isNaN(range)) {
            axis.mEntries = new float[0];
            axis.mCenteredEntries = new float[0];
            axis.mEntryCount = 0;
            return;
        }
        double interval;
        if (axis.isForceLabelsEnabled()) {
            interval = range / (labelCount - 1);
            axis.mEntryCount = labelCount;
            axis.mEntries = new float[labelCount];
            for (int n = 0; n < labelCount; n++) {
                axis.mEntries[n] = (float) (min + n * interval);
            }
        } else {
            interval = range / labelCount;
            if (axis.isGranularityEnabled()) {
                double step = axis.getGranularity();
                interval = Math.max(step, Math.round(interval / step) * step);
            } else {
                // Steps are rounded up to 1, 2, 5 or 10 times a power of ten: 0 to 70 with 6
                // labels gives 20, where MPAndroidChart gives 10.
                double magnitude = Math.pow(10, Math.floor(Math.log10(interval)));
                double digit = interval / magnitude;
                interval = (digit <= 1 ? 1 : digit <= 2 ? 2 : digit <= 5 ? 5 : 10) * magnitude;
            }
            double first = Math.ceil(min / interval) * interval;
            if (axis.isCenterAxisLabelsEnabled()) {
                first -= interval;
            }
            double last = Math.floor(max / interval) * interval;
            int count = last >= first ? (int) Math.round((last - first) / interval) + 1 : 0;
            axis.mEntryCount = count;
            axis.mEntries = new float[count];
            for (int n = 0; n < count; n++) {
                double v = first + n * interval;
                axis.mEntries[n] = v == 0.0 ? 0f : (float) v;
            }
        }
        axis.mCenteredEntries = new float[axis.mEntryCount];
        for (int n = 0; n < axis.mEntryCount; n++) {
            axis.mCenteredEntries[n] = axis.isCenterAxisLabelsEnabled() ? (float) (axis.mEntries[n] + interval / 2) : axis.mEntries[n];
        }
        axis.decimals = interval < 1 ? (int) Math.ceil(-Math.log10(interval)) : 0;
    }

    public abstract void renderAxisLabels(Canvas c);

    public abstract void renderAxisLine(Canvas c);

    public abstract void renderGridLines(Canvas c);

    public abstract void renderLimitLines(Canvas c);
}
