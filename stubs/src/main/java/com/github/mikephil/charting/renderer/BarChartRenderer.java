package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart), written from the
 * project's callers: BarChartRenderer. mChart is the chart, mBarBuffers one bar buffer per data
 * set. drawData calls drawDataSet for each visible data set, so a subclass that overrides
 * drawDataSet draws every bar itself; drawValues writes each bar's value above or inside its
 * top.
 */
public class BarChartRenderer extends BarLineScatterCandleBubbleRenderer {

    protected BarDataProvider mChart;
    protected BarBuffer[] mBarBuffers;

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.mChart = chart;
    }

    @Override
    public void initBuffers() {
        BarData data = mChart.getBarData();
        if (data == null) {
            return;
        }
        mBarBuffers = new BarBuffer[data.getDataSetCount()];
        for (int n = 0; n < mBarBuffers.length; n++) {
            IBarDataSet set = data.getDataSetByIndex(n);
            mBarBuffers[n] = new BarBuffer(set.getEntryCount() * 4 * (set.isStacked() ? set.getStackSize() : 1));
        }
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) {
            return;
        }
        if (mBarBuffers == null || mBarBuffers.length != data.getDataSetCount()) {
            initBuffers();
        }
        for (int n = 0; n < data.getDataSetCount(); n++) {
            IBarDataSet set = data.getDataSetByIndex(n);
            if (set.isVisible()) {
                drawDataSet(c, set, n);
            }
        }
    }

    /** one filled rectangle per bar or stack value, in the data set's colours */
    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        // Only the filled bars are drawn here, whereas MPAndroidChart's renderer also draws bar
        // shadows and borders when they are enabled.
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        BarBuffer buffer = mBarBuffers[index];
        buffer.setPhases(mAnimator.getPhaseX(), mAnimator.getPhaseY());
        buffer.setDataSet(index);
        buffer.setBarWidth(mChart.getBarData().getBarWidth());
        buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
        buffer.feed(dataSet);
        trans.pointValuesToPixel(buffer.buffer);
        for (int n = 0; n + 3 < buffer.size(); n += 4) {
            if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[n + 2])) {
                continue;
            }
            if (!mViewPortHandler.isInBoundsRight(buffer.buffer[n])) {
                break;
            }
            this.mRenderPaint.setColor(dataSet.getColor(n / 4));
            c.drawRect(buffer.buffer[n], buffer.buffer[n + 1], buffer.buffer[n + 2], buffer.buffer[n + 3], this.mRenderPaint);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        if (!isDrawingValuesAllowed(mChart)) {
            return;
        }
        float offset = Utils.convertDpToPixel(4.5f);
        for (IBarDataSet set : mChart.getBarData().getDataSets()) {
            if (!shouldDrawValues(set)) {
                continue;
            }
            applyValueTextStyle(set);
            float textHeight = Utils.calcTextHeight(mValuePaint, "8");
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            for (int n = 0; n < set.getEntryCount(); n++) {
                BarEntry entry = set.getEntryForIndex(n);
                // Each bar gets one label for its y, which for a stacked bar is the whole sum, and
                // negative bars use the same offsets as positive ones; MPAndroidChart labels each
                // stack value, puts a negative bar's label below it and draws entry icons.
                float[] pt = {entry.getX(), entry.getY() * mAnimator.getPhaseY()};
                trans.pointValuesToPixel(pt);
                if (!mViewPortHandler.isInBoundsX(pt[0]) || !mViewPortHandler.isInBoundsY(pt[1]) || !set.isDrawValuesEnabled()) {
                    continue;
                }
                float y = mChart.isDrawValueAboveBarEnabled() ? pt[1] - offset : pt[1] + textHeight + offset;
                drawValue(c, set.getValueFormatter().getBarLabel(entry), pt[0], y, set.getValueTextColor(n));
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        // bars have no extras
    }

    /** The highlighted bars get an overlay in the data set's highlight colour and alpha. */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData data = mChart.getBarData();
        for (Highlight high : indices) {
            IBarDataSet set = data.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            BarEntry entry = set.getEntryForXValue(high.getX());
            if (entry == null || entry.getX() != high.getX()) {
                continue;
            }
            float half = data.getBarWidth() / 2f;
            // A stacked bar is highlighted from minus its negative sum to its positive sum,
            // whereas MPAndroidChart highlights the one stack value named by the highlight, or
            // from y to zero when none is named.
            float[] rect = {entry.getX() - half, entry.isStacked() ? entry.getPositiveSum() : entry.getY(),
                    entry.getX() + half, entry.isStacked() ? -entry.getNegativeSum() : 0f};
            rect[1] *= mAnimator.getPhaseY();
            rect[3] *= mAnimator.getPhaseY();
            mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(rect);
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setAlpha(set.getHighLightAlpha());
            c.drawRect(rect[0], Math.min(rect[1], rect[3]), rect[2], Math.max(rect[1], rect[3]), mHighlightPaint);
        }
    }
}
