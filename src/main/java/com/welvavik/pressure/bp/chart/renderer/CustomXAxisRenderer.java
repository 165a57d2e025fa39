package com.welvavik.pressure.bp.chart.renderer;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.components.XAxis;
import b.d.a.a.m.q;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Axis renderer that draws each label and then one of two icons below it, picked by whether that
 * bar's y value reaches goalValue.
 */
public class CustomXAxisRenderer extends q {

    private BarChart chart;
    private float iconOffset = 15f;
    /**
     * Default kept by the three-argument constructor; the six-argument constructor overwrites it.
     */
    private float goalValue = 6000;
    private Drawable[] icons;

    public CustomXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans, BarChart chart,
                               Drawable[] drawable, float goalValue) {
        super(viewPortHandler, xAxis, trans);
        this.chart = chart;
        // icons[0] marks entries at or above goalValue and icons[1] the rest; a null array or
        // fewer than two drawables draws no icons.
        this.icons = drawable;
        this.goalValue = goalValue;
    }

    @Override
    public void g(Canvas c) {
        if (!h.isEnabled() || !h.isDrawLabelsEnabled()) {
            return;
        }

        float offset = h.getYOffset();
        e.setTypeface(h.getTypeface());
        e.setTextSize(h.getTextSize());
        e.setColor(h.getTextColor());

        // Taken from the pool and returned at the end of the method, so every branch must fall
        // through to the release.
        MPPointF pointF = MPPointF.getInstance(0f, 0f);
        if (h.getPosition() == XAxis.XAxisPosition.TOP) {
            pointF.x = 0.5f;
            pointF.y = 1f;
            n(c, a_4.contentTop() - offset, pointF);
        } else if (h.getPosition() == XAxis.XAxisPosition.TOP_INSIDE) {
            pointF.x = 0.5f;
            pointF.y = 1f;
            n(c, a_4.contentTop() + offset + h.mLabelRotatedHeight, pointF);
        } else if (h.getPosition() == XAxis.XAxisPosition.BOTTOM) {
            pointF.x = 0.5f;
            pointF.y = 0.0f;
            n(c, a_4.contentBottom() + offset, pointF);
        } else if (h.getPosition() == XAxis.XAxisPosition.BOTTOM_INSIDE) {
            pointF.x = 0.5f;
            pointF.y = 0.0f;
            n(c, a_4.contentBottom() - offset - h.mLabelRotatedHeight, pointF);
        } else { // BOTH SIDED

            pointF.x = 0.5f;
            pointF.y = 1f;
            n(c, a_4.contentTop() - offset, pointF);

            pointF.x = 0.5f;
            pointF.y = 0.0f;
            n(c, a_4.contentBottom() + offset, pointF);
        }

        MPPointF.recycleInstance(pointF);
    }


    @Override
    protected void n(Canvas c, float y, MPPointF pointF) {

        float x;
        float off = h.getLabelRotationAngle();
        boolean isInverted = h.isCenterAxisLabelsEnabled();
        // Holds x,y pairs; only the even slots are filled, so every y stays 0 when transformed.
        float[] positions = new float[h.mEntryCount * 2];

        IBarDataSet dataSet = (IBarDataSet) chart.getBarData().getDataSetByIndex(0);

        for (int p = 0; p < positions.length; p += 2) {

            if (isInverted) {
                positions[p] = h.mCenteredEntries[p/2];
            } else {
                positions[p] = h.mEntries[p/2];
            }
        }

        this.c.pointValuesToPixel(positions);
        for (int p = 0; p < positions.length; p += 2) {
            x = positions[p];
            if (!a_4.isInBoundsX(x)) {
                continue;
            }

            float valueOr_Y = 0;
            float va = h.mEntries[p/2];
            String label = h.getValueFormatter().getAxisLabel(va, h);

            if (dataSet != null) {
                // The label value is truncated to an int and used as the entry index, e.g. 3.0
                // reads entry 3. This local e shadows the paint field only inside this block.
                BarEntry e = (BarEntry) dataSet.getEntryForIndex((int) va);
                valueOr_Y = e.getY();
            }
            // With this enabled, the first label shifts right and the last left by half their
            // width, so neither hangs past the chart edge.
            if(h.isAvoidFirstLastClippingEnabled()) {
                if (p/2 == h.mEntryCount - 1 && h.mEntryCount > 1) {
                    float width = Utils.calcTextWidth(e, label);

                    if (width > a_4.offsetRight() * 2 && x + width > a_4.getChartWidth()){
                        x -= width / 2;
                    }
                } else if (p == 0) { // avoid clipping of the first

                    float width = Utils.calcTextWidth(e, label);
                    x += width / 2;
                }
            }

            m(c, label, x, y, pointF, off);
            // With no data set, valueOr_Y stays 0, so any positive goalValue picks icons[1].
            drawIcon(c, x, y + Utils.calcTextHeight(e, label), valueOr_Y>= goalValue);
        }
    }

    protected void drawIcon(Canvas c, float x, float y, boolean isGoalValue) {
        if (icons != null && icons.length > 1) {
            Drawable drawable = isGoalValue ? icons[0] : icons[1];
            // The icon drops by half its height plus iconOffset below the label, e.g. a 40 px icon
            // lands 20 + 15 = 35 px lower.
            Utils.drawImage(c, drawable, (int) x, (int) (y + drawable.getIntrinsicHeight()/2 + iconOffset),
                    drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    };

    public CustomXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }
}
