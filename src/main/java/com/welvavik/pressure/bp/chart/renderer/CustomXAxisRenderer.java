/*
 * Draws x axis labels and, below each one, one of two icons chosen by whether the bar at that
 * label reaches a goal value. renderAxisLabels styles the label paint from the axis and picks the
 * baseline and anchor for the axis position, then calls drawLabels. drawLabels converts entry
 * positions to pixels, reads the y of the entry indexed by the label value in the chart's first
 * bar data set, and draws the label and its icon. The pooled anchor point is returned after
 * drawing.
 */
package com.welvavik.pressure.bp.chart.renderer;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class CustomXAxisRenderer extends XAxisRenderer {

    private BarChart chart;
    /**
     * Extra pixels between the label text and its icon.
     */
    private float iconOffset = 15f;
    /**
     * Threshold compared with the entry's y; the value passed to the six-argument constructor
     * replaces 6000.
     */
    private float goalValue = 6000;
    /**
     * Index 0 is the icon for reaching the goal and index 1 the icon for falling short.
     */
    private Drawable[] icons;

    public CustomXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans, BarChart chart,
                               Drawable[] drawable, float goalValue) {
        super(viewPortHandler, xAxis, trans);
        this.chart = chart;
        this.icons = drawable;
        this.goalValue = goalValue;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }

        float offset = mXAxis.getYOffset();
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());

        MPPointF pointF = MPPointF.getInstance(0f, 0f);
        // Anchor y 1 puts the label's bottom on the given line for top positions, and y 0 puts its
        // top there for bottom ones; x 0.5 centres the label horizontally.
        if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP) {
            pointF.x = 0.5f;
            pointF.y = 1f;
            drawLabels(c, mViewPortHandler.contentTop() - offset, pointF);
        } else if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE) {
            pointF.x = 0.5f;
            pointF.y = 1f;
            drawLabels(c, mViewPortHandler.contentTop() + offset + mXAxis.mLabelRotatedHeight, pointF);
        } else if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
            pointF.x = 0.5f;
            pointF.y = 0.0f;
            drawLabels(c, mViewPortHandler.contentBottom() + offset, pointF);
        } else if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM_INSIDE) {
            pointF.x = 0.5f;
            pointF.y = 0.0f;
            drawLabels(c, mViewPortHandler.contentBottom() - offset - mXAxis.mLabelRotatedHeight, pointF);
        } else { // BOTH SIDED

            pointF.x = 0.5f;
            pointF.y = 1f;
            drawLabels(c, mViewPortHandler.contentTop() - offset, pointF);

            pointF.x = 0.5f;
            pointF.y = 0.0f;
            drawLabels(c, mViewPortHandler.contentBottom() + offset, pointF);
        }

        MPPointF.recycleInstance(pointF);
    }


    @Override
    protected void drawLabels(Canvas c, float y, MPPointF pointF) {

        float x;
        float off = mXAxis.getLabelRotationAngle();
        // Centred labels take their positions from mCenteredEntries and others from mEntries; the
        // label text and goal lookup always use mEntries.
        boolean isInverted = mXAxis.isCenterAxisLabelsEnabled();
        // Only the even x slots are filled; the odd y slots stay 0 because only x is needed.
        float[] positions = new float[mXAxis.mEntryCount * 2];

        IBarDataSet dataSet = (IBarDataSet) chart.getBarData().getDataSetByIndex(0);

        for (int p = 0; p < positions.length; p += 2) {

            if (isInverted) {
                positions[p] = mXAxis.mCenteredEntries[p/2];
            } else {
                positions[p] = mXAxis.mEntries[p/2];
            }
        }

        this.mTrans.pointValuesToPixel(positions);
        for (int p = 0; p < positions.length; p += 2) {
            x = positions[p];
            if (!mViewPortHandler.isInBoundsX(x)) {
                continue;
            }

            float valueOr_Y = 0;
            float va = mXAxis.mEntries[p/2];
            String label = mXAxis.getValueFormatter().getAxisLabel(va, mXAxis);

            if (dataSet != null) {
                // The label value is truncated to an int and used as the entry index, e.g. 3.0
                // reads entry 3.
                BarEntry e = (BarEntry) dataSet.getEntryForIndex((int) va);
                valueOr_Y = e.getY();
            }
            if(mXAxis.isAvoidFirstLastClippingEnabled()) {
                // The last label moves left by half its width when it is wider than twice the
                // right offset and would pass the chart width; this needs at least two entries.
                if (p/2 == mXAxis.mEntryCount - 1 && mXAxis.mEntryCount > 1) {
                    float width = Utils.calcTextWidth(mAxisLabelPaint, label);

                    if (width > mViewPortHandler.offsetRight() * 2 && x + width > mViewPortHandler.getChartWidth()){
                        x -= width / 2;
                    }
                } else if (p == 0) { // avoid clipping of the first

                    float width = Utils.calcTextWidth(mAxisLabelPaint, label);
                    // The first label moves right by half its width.
                    x += width / 2;
                }
            }

            drawLabel(c, label, x, y, pointF, off);
            // The icon goes one text height below the label's y, and reaching goalValue selects
            // icons[0].
            drawIcon(c, x, y + Utils.calcTextHeight(mAxisLabelPaint, label), valueOr_Y>= goalValue);
        }
    }

    protected void drawIcon(Canvas c, float x, float y, boolean isGoalValue) {
        // Nothing is drawn unless at least two icons were supplied; the three-argument constructor
        // leaves icons null.
        if (icons != null && icons.length > 1) {
            Drawable drawable = isGoalValue ? icons[0] : icons[1];
            // The icon is drawn half its height plus iconOffset further down: a y of 530 and a 40
            // px icon give 530 + 20 + 15 = 565.
            Utils.drawImage(c, drawable, (int) x, (int) (y + drawable.getIntrinsicHeight()/2 + iconOffset),
                    drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    };

    /**
     * Leaves chart and icons unset and keeps goalValue at 6000.
     */
    public CustomXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }
}
