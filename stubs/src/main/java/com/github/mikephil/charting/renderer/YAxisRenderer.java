/*
 * Draws the y axis labels beside the content, the axis line, the clipped horizontal grid lines,
 * the zero line and the limit lines with their labels; unlike MPAndroidChart, this stub draws
 * every label entry, including the top and bottom ones, whatever the axis settings for those say.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart), written from the
 * project's callers: YAxisRenderer; mYAxis is the y axis, mRenderGridLinesPath the path for grid
 * lines, mRenderLimitLines, mRenderLimitLinesBuffer and mLimitLineClippingRect the path, point
 * and clip rectangle for limit lines. Labels sit beside the content on the axis' side,
 * vertically centred on their value.
 */
public class YAxisRenderer extends AxisRenderer {

    protected YAxis mYAxis;
    protected Path mRenderGridLinesPath = new Path();
    protected Path mRenderLimitLines = new Path();
    protected float[] mRenderLimitLinesBuffer = new float[2];
    protected RectF mLimitLineClippingRect = new RectF();
    private final RectF gridClippingRect = new RectF();

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, trans, yAxis);
        this.mYAxis = yAxis;
        mAxisLabelPaint.setColor(Color.BLACK);
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) {
            return;
        }
        float[] positions = getTransformedPositions();
        mAxisLabelPaint.setTypeface(mYAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mYAxis.getTextSize());
        mAxisLabelPaint.setColor(mYAxis.getTextColor());
        boolean left = mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        boolean outside = mYAxis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        float x;
        if (left) {
            mAxisLabelPaint.setTextAlign(outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            x = outside ? mViewPortHandler.contentLeft() - mYAxis.getXOffset() : mViewPortHandler.contentLeft() + mYAxis.getXOffset();
        } else {
            mAxisLabelPaint.setTextAlign(outside ? Paint.Align.LEFT : Paint.Align.RIGHT);
            x = outside ? mViewPortHandler.contentRight() + mYAxis.getXOffset() : mViewPortHandler.contentRight() - mYAxis.getXOffset();
        }
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        // This stub centres each label on its value using the font metrics and ignores the axis y
        // offset, while MPAndroidChart shifts labels by a fraction of the text height plus that
        // offset.
        float centre = -(fm.ascent + fm.descent) / 2f;
        for (int n = 0; n < mYAxis.mEntryCount; n++) {
            c.drawText(mYAxis.getValueFormatter().getAxisLabel(mYAxis.mEntries[n], mYAxis), x, positions[n * 2 + 1] + centre, mAxisLabelPaint);
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawAxisLineEnabled()) {
            return;
        }
        mAxisLinePaint.setColor(mYAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mYAxis.getAxisLineWidth());
        float x = mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mAxisLinePaint);
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mYAxis.isEnabled()) {
            return;
        }
        if (mYAxis.isDrawGridLinesEnabled()) {
            int save = c.save();
            c.clipRect(getGridClippingRect());
            float[] positions = getTransformedPositions();
            mGridPaint.setColor(mYAxis.getGridColor());
            mGridPaint.setStrokeWidth(mYAxis.getGridLineWidth());
            mGridPaint.setPathEffect(mYAxis.getGridDashPathEffect());
            for (int n = 0; n < positions.length; n += 2) {
                c.drawPath(linePath(mRenderGridLinesPath, n, positions), mGridPaint);
                mRenderGridLinesPath.reset();
            }
            c.restoreToCount(save);
        }
        if (mYAxis.isDrawZeroLineEnabled()) {
            drawZeroLine(c);
        }
    }

    /** Each enabled limit line crosses the content at its value, with its label at one corner. */
    @Override
    public void renderLimitLines(Canvas c) {
        for (LimitLine limit : mYAxis.getLimitLines()) {
            if (!limit.isEnabled()) {
                continue;
            }
            int save = c.save();
            mLimitLineClippingRect.set(mViewPortHandler.getContentRect());
            mLimitLineClippingRect.inset(0, -limit.getLineWidth());
            c.clipRect(mLimitLineClippingRect);
            mLimitLinePaint.setStyle(Paint.Style.STROKE);
            mLimitLinePaint.setColor(limit.getLineColor());
            mLimitLinePaint.setStrokeWidth(limit.getLineWidth());
            mLimitLinePaint.setPathEffect(limit.getDashPathEffect());
            mRenderLimitLinesBuffer[0] = 0f;
            mRenderLimitLinesBuffer[1] = limit.getLimit();
            this.mTrans.pointValuesToPixel(mRenderLimitLinesBuffer);
            mRenderLimitLines.reset();
            mRenderLimitLines.moveTo(mViewPortHandler.contentLeft(), mRenderLimitLinesBuffer[1]);
            mRenderLimitLines.lineTo(mViewPortHandler.contentRight(), mRenderLimitLinesBuffer[1]);
            c.drawPath(mRenderLimitLines, mLimitLinePaint);
            String label = limit.getLabel();
            if (label != null && !label.isEmpty()) {
                mLimitLinePaint.setStyle(limit.getTextStyle());
                mLimitLinePaint.setPathEffect(null);
                mLimitLinePaint.setColor(limit.getTextColor());
                mLimitLinePaint.setTypeface(limit.getTypeface());
                mLimitLinePaint.setStrokeWidth(0.5f);
                mLimitLinePaint.setTextSize(limit.getTextSize());
                LimitLine.LimitLabelPosition position = limit.getLabelPosition();
                boolean right = position == LimitLine.LimitLabelPosition.RIGHT_TOP
                        || position == LimitLine.LimitLabelPosition.RIGHT_BOTTOM;
                boolean top = position == LimitLine.LimitLabelPosition.RIGHT_TOP
                        || position == LimitLine.LimitLabelPosition.LEFT_TOP;
                mLimitLinePaint.setTextAlign(right ? Paint.Align.RIGHT : Paint.Align.LEFT);
                // MPAndroidChart adds a further 4dp to the limit label's x offset; this stub uses
                // the offset alone.
                float x = right ? mViewPortHandler.contentRight() - limit.getXOffset() : mViewPortHandler.contentLeft() + limit.getXOffset();
                float y = top ? mRenderLimitLinesBuffer[1] - limit.getLineWidth() - limit.getYOffset()
                        : mRenderLimitLinesBuffer[1] + limit.getLineWidth() + limit.getYOffset() + Utils.calcTextHeight(mLimitLinePaint, label);
                c.drawText(label, x, y, mLimitLinePaint);
            }
            c.restoreToCount(save);
        }
    }

    protected void drawZeroLine(Canvas c) {
        mRenderLimitLinesBuffer[0] = 0f;
        mRenderLimitLinesBuffer[1] = 0f;
        this.mTrans.pointValuesToPixel(mRenderLimitLinesBuffer);
        mAxisLinePaint.setColor(mYAxis.getZeroLineColor());
        // This stub draws the zero line with the axis line paint and without clipping, where
        // MPAndroidChart uses a separate zero line paint and clip rectangle.
        mAxisLinePaint.setStrokeWidth(mYAxis.getZeroLineWidth());
        c.drawLine(mViewPortHandler.contentLeft(), mRenderLimitLinesBuffer[1], mViewPortHandler.contentRight(), mRenderLimitLinesBuffer[1], mAxisLinePaint);
    }

    /** the content, widened by the grid line width above and below */
    protected RectF getGridClippingRect() {
        gridClippingRect.set(mViewPortHandler.getContentRect());
        gridClippingRect.inset(0f, -mYAxis.getGridLineWidth());
        return gridClippingRect;
    }

    /** pixel pairs (0, label value) of every label */
    protected float[] getTransformedPositions() {
        float[] positions = new float[mYAxis.mEntryCount * 2];
        for (int n = 0; n < mYAxis.mEntryCount; n++) {
            positions[n * 2 + 1] = mYAxis.mEntries[n];
        }
        this.mTrans.pointValuesToPixel(positions);
        return positions;
    }

    /** a horizontal line across the content at the y of pair i */
    protected Path linePath(Path path, int i, float[] positions) {
        path.moveTo(mViewPortHandler.contentLeft(), positions[i + 1]);
        path.lineTo(mViewPortHandler.contentRight(), positions[i + 1]);
        return path;
    }
}
