/*
 * Joins each visible line data set's visible entries with straight segments, then adds circles and
 * values; unlike MPAndroidChart, this stub ignores the set's drawing mode (cubic or stepped),
 * fill, circle holes and circle colours.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart), written from the
 * project's callers: LineChartRenderer; mChart is the chart. It joins each
 * data set's visible entries with straight lines, puts circles on them when the data set asks
 * for circles, and writes the values above them.
 */
public class LineChartRenderer extends BarLineScatterCandleBubbleRenderer {

    protected LineDataProvider mChart;

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.mChart = chart;
    }

    @Override
    public void initBuffers() {
        // lines need no buffers
    }

    private float[] visiblePoints(ILineDataSet set) {
        mXBounds.set(this.mChart, set);
        return this.mChart.getTransformer(set.getAxisDependency()).generateTransformedValuesLine(set, mAnimator.getPhaseX(), mAnimator.getPhaseY(), mXBounds.min, mXBounds.max);
    }

    @Override
    public void drawData(Canvas c) {
        this.mRenderPaint.setStyle(Paint.Style.STROKE);
        // The stroke is always 1dp here, where MPAndroidChart uses the data set's line width.
        this.mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        for (ILineDataSet set : this.mChart.getLineData().getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() < 2) {
                continue;
            }
            float[] pts = visiblePoints(set);
            this.mRenderPaint.setColor(set.getColor(0));
            for (int n = 0; n + 3 < pts.length; n += 2) {
                c.drawLine(pts[n], pts[n + 1], pts[n + 2], pts[n + 3], this.mRenderPaint);
            }
        }
        this.mRenderPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void drawValues(Canvas c) {
        if (!isDrawingValuesAllowed(this.mChart)) {
            return;
        }
        for (ILineDataSet set : this.mChart.getLineData().getDataSets()) {
            if (!shouldDrawValues(set) || !set.isDrawValuesEnabled() || set.getEntryCount() < 1) {
                continue;
            }
            applyValueTextStyle(set);
            float[] pts = visiblePoints(set);
            for (int n = 0; n + 1 < pts.length; n += 2) {
                if (!mViewPortHandler.isInBoundsX(pts[n]) || !mViewPortHandler.isInBoundsY(pts[n + 1])) {
                    continue;
                }
                Entry entry = set.getEntryForIndex(n / 2 + mXBounds.min);
                drawValue(c, set.getValueFormatter().getPointLabel(entry), pts[n], pts[n + 1] - set.getCircleRadius() * 1.75f, set.getValueTextColor(n / 2 + mXBounds.min));
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        for (ILineDataSet set : this.mChart.getLineData().getDataSets()) {
            if (!set.isVisible() || !set.isDrawCirclesEnabled()) {
                continue;
            }
            float[] pts = visiblePoints(set);
            for (int n = 0; n + 1 < pts.length; n += 2) {
                this.mRenderPaint.setColor(set.getColor(n / 2 + mXBounds.min));
                c.drawCircle(pts[n], pts[n + 1], set.getCircleRadius(), this.mRenderPaint);
            }
        }
    }

    /** A highlighted value gets a vertical line through it. */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        for (Highlight high : indices) {
            ILineDataSet set = this.mChart.getLineData().getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            float[] pt = {high.getX(), 0f};
            Transformer trans = this.mChart.getTransformer(set.getAxisDependency());
            trans.pointValuesToPixel(pt);
            mHighlightPaint.setColor(set.getColor(0));
            // This stub draws only a vertical line, in the set's first colour, where
            // MPAndroidChart also draws the horizontal line and uses the set's highlight colour
            // and width.
            c.drawLine(pt[0], mViewPortHandler.contentTop(), pt[0], mViewPortHandler.contentBottom(), mHighlightPaint);
        }
    }
}
