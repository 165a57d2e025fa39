/*
 * Draws the x axis labels, axis line, grid lines and limit lines at the pixel positions of the
 * axis entries; unlike MPAndroidChart, this stub does not keep the first and last labels from
 * being clipped, and its limit lines get no label and no clipping.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart), written from the
 * project's callers: XAxisRenderer; mXAxis is the x axis. renderAxisLabels draws the labels on
 * the side(s) the axis position names, through drawLabels, which places each label with
 * drawLabel.
 */
public class XAxisRenderer extends AxisRenderer {

    protected XAxis mXAxis;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, trans, xAxis);
        this.mXAxis = xAxis;
    }

    private boolean onTop(XAxis.XAxisPosition position) {
        return position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.TOP_INSIDE
                || position == XAxis.XAxisPosition.BOTH_SIDED;
    }

    private boolean onBottom(XAxis.XAxisPosition position) {
        return position == XAxis.XAxisPosition.BOTTOM || position == XAxis.XAxisPosition.BOTTOM_INSIDE
                || position == XAxis.XAxisPosition.BOTH_SIDED;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        XAxis.XAxisPosition position = mXAxis.getPosition();
        float offset = mXAxis.getYOffset();
        // the anchor's y is 1 for a label hanging above pos and 0 for one standing below it
        MPPointF anchor = MPPointF.getInstance(0.5f, 1f);
        if (position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.BOTH_SIDED) {
            drawLabels(c, mViewPortHandler.contentTop() - offset, anchor);
        } else if (position == XAxis.XAxisPosition.TOP_INSIDE) {
            drawLabels(c, mViewPortHandler.contentTop() + offset + mXAxis.mLabelRotatedHeight, anchor);
        }
        anchor.y = 0f;
        if (position == XAxis.XAxisPosition.BOTTOM || position == XAxis.XAxisPosition.BOTH_SIDED) {
            drawLabels(c, mViewPortHandler.contentBottom() + offset, anchor);
        } else if (position == XAxis.XAxisPosition.BOTTOM_INSIDE) {
            drawLabels(c, mViewPortHandler.contentBottom() - offset - mXAxis.mLabelRotatedHeight, anchor);
        }
        MPPointF.recycleInstance(anchor);
    }

    /** every label in view, at height pos */
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
        float[] positions = new float[mXAxis.mEntryCount * 2];
        for (int n = 0; n < mXAxis.mEntryCount; n++) {
            positions[n * 2] = mXAxis.isCenterAxisLabelsEnabled() ? mXAxis.mCenteredEntries[n] : mXAxis.mEntries[n];
        }
        this.mTrans.pointValuesToPixel(positions);
        for (int n = 0; n < mXAxis.mEntryCount; n++) {
            float x = positions[n * 2];
            if (mViewPortHandler.isInBoundsX(x)) {
                drawLabel(c, mXAxis.getValueFormatter().getAxisLabel(mXAxis.mEntries[n], mXAxis), x, pos, anchor, mXAxis.getLabelRotationAngle());
            }
        }
    }

    /** the anchor says which point of the text sits at (x, y), 0..1 each way */
    protected void drawLabel(Canvas c, String text, float x, float y, MPPointF anchor, float angle) {
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        float width = mAxisLabelPaint.measureText(text);
        float height = fm.descent - fm.ascent;
        mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
        if (angle != 0f) {
            c.save();
            c.rotate(angle, x, y);
        }
        // With an angle, this stub rotates the text about (x, y) after shifting it by the
        // unrotated anchor, whereas MPAndroidChart applies the anchor to the bounds of the rotated
        // label.
        c.drawText(text, x - width * anchor.x, y - fm.ascent - height * anchor.y, mAxisLabelPaint);
        if (angle != 0f) {
            c.restore();
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawAxisLineEnabled()) {
            return;
        }
        mAxisLinePaint.setColor(mXAxis.getAxisLineColor());
        // No dash effect is set here, unlike MPAndroidChart, which applies the axis line's dash
        // path effect.
        mAxisLinePaint.setStrokeWidth(mXAxis.getAxisLineWidth());
        if (onTop(mXAxis.getPosition())) {
            c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(), mViewPortHandler.contentRight(), mViewPortHandler.contentTop(), mAxisLinePaint);
        }
        if (onBottom(mXAxis.getPosition())) {
            c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(), mViewPortHandler.contentRight(), mViewPortHandler.contentBottom(), mAxisLinePaint);
        }
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) {
            return;
        }
        float[] positions = new float[mXAxis.mEntryCount * 2];
        for (int n = 0; n < mXAxis.mEntryCount; n++) {
            positions[n * 2] = mXAxis.isCenterAxisLabelsEnabled() ? mXAxis.mCenteredEntries[n] : mXAxis.mEntries[n];
        }
        this.mTrans.pointValuesToPixel(positions);
        mGridPaint.setColor(mXAxis.getGridColor());
        mGridPaint.setStrokeWidth(mXAxis.getGridLineWidth());
        mGridPaint.setPathEffect(mXAxis.getGridDashPathEffect());
        for (int n = 0; n < positions.length; n += 2) {
            if (mViewPortHandler.isInBoundsX(positions[n])) {
                c.drawLine(positions[n], mViewPortHandler.contentTop(), positions[n], mViewPortHandler.contentBottom(), mGridPaint);
            }
        }
    }

    /** Each enabled limit line is a vertical line at its x value. */
    @Override
    public void renderLimitLines(Canvas c) {
        List<LimitLine> limitLines = mXAxis.getLimitLines();
        for (LimitLine limit : limitLines) {
            if (!limit.isEnabled()) {
                continue;
            }
            float[] pt = {limit.getLimit(), 0f};
            this.mTrans.pointValuesToPixel(pt);
            mLimitLinePaint.setColor(limit.getLineColor());
            mLimitLinePaint.setStrokeWidth(limit.getLineWidth());
            mLimitLinePaint.setPathEffect(limit.getDashPathEffect());
            c.drawLine(pt[0], mViewPortHandler.contentTop(), pt[0], mViewPortHandler.contentBottom(), mLimitLinePaint);
        }
    }
}
