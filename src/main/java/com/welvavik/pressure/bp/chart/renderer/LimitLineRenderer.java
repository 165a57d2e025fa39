/*
 * Draws the Y axis limit lines as stroked horizontal paths that stop labelWidth short of the
 * content's right edge, then either puts a goal line's icon into that gap or draws the line's text
 * label at one of four corner positions. One point buffer and one path from the base renderer are
 * reused for every line: the line's value is written into the buffer and turned into a pixel y
 * before its path is built. Each line is drawn inside its own canvas save and clip, which is
 * restored before the next line.
 */
package com.welvavik.pressure.bp.chart.renderer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;

import java.util.List;

/**
 * Y axis renderer that draws the limit lines; a goal line gets an icon at its right end.
 */
public class LimitLineRenderer extends YAxisRenderer {

    private float targetValue = 0f;
    /**
     * Width in pixels of the gap left at the right end of every limit line, and the width an icon
     * is scaled to; 24dp, e.g. 72px at a density of 3.
     */
    private float labelWidth = Utils.convertDpToPixel(24);

    public LimitLineRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }
    @Override
    public void renderAxisLine(Canvas c) {
        super.renderAxisLine(c);
    }
    @Override
    public void renderLimitLines(Canvas c) {

        List<LimitLine> limitLines = mYAxis.getLimitLines();

        // With no limit lines there is nothing to draw, and the shared path is left untouched.
        if (limitLines == null || limitLines.size() <= 0)
            return;

        // Only index 1, the y value, is read back after the transform; x is zeroed here and is
        // never used for drawing.
        float[] pts = this.mRenderLimitLinesBuffer;
        pts[0] = 0;
        pts[1] = 0;

        Path limitLinePath = mRenderLimitLines;
        limitLinePath.reset();

        for (int i = 0; i < limitLines.size(); i++) {

            LimitLine l = limitLines.get(i);

            if(!l.isEnabled())
                continue;

            int clipRestoreCount = c.save();
            // The content rect is grown up and down by the line width, so a line lying exactly on
            // the top or bottom edge keeps its full stroke; the matching restore runs on both ways
            // out of this iteration.
            mLimitLineClippingRect.set(mViewPortHandler.getContentRect());
            mLimitLineClippingRect.inset(0, -l.getLineWidth());
            c.clipRect(mLimitLineClippingRect);

            mLimitLinePaint.setStyle(Paint.Style.STROKE);
            mLimitLinePaint.setColor(l.getLineColor());
            mLimitLinePaint.setStrokeWidth(l.getLineWidth());
            // A line without a dash effect passes null here, which also clears any dash left on
            // the shared paint.
            mLimitLinePaint.setPathEffect(l.getDashPathEffect());

            pts[1] = l.getLimit();

            // Converts the limit value into a pixel y in place, using the axis transformer.
            this.mTrans.pointValuesToPixel(pts);
            limitLinePath.moveTo(mViewPortHandler.contentLeft(), pts[1]);
            // Every line ends labelWidth before contentRight, whether or not it is a goal line.
            limitLinePath.lineTo(mViewPortHandler.contentRight()-labelWidth, pts[1]);


            c.drawPath(limitLinePath, mLimitLinePaint);
            // Cleared straight after drawing because the same path object is reused for the next
            // line.
            limitLinePath.reset();

           // A goal line draws its icon instead of a label, then restores the canvas and returns
           // from the whole method, so lines after it in the list are not drawn in this pass.
           if(l instanceof GoalLimitLine){

               GoalLimitLine goalLine = (GoalLimitLine) l;

               int resId = goalLine.getIconResId();
               Context context = goalLine.getContext();
               // Without an icon resource or a context, only the line itself is drawn.
               if(resId != 0 && context != null){
                   Bitmap bm = BitmapFactory.decodeResource(context.getResources(), resId);

                   Matrix matrix = new Matrix();

                   // Both axes use the same factor, labelWidth divided by the bitmap width, so the
                   // icon ends up labelWidth wide and keeps its aspect ratio; e.g. a 48px bitmap
                   // with a 72px labelWidth is scaled by 1.5.
                   matrix.postScale(labelWidth / bm.getWidth(), labelWidth / bm.getWidth());
                   // Puts the icon's left edge at the start of the gap and its top half a
                   // labelWidth above the line, so a square icon is centred vertically on the
                   // line.
                   matrix.postTranslate(mViewPortHandler.contentRight()-labelWidth,pts[1]-labelWidth/2);

                   c.drawBitmap(bm,matrix,mLimitLinePaint);
               }

               c.restoreToCount(clipRestoreCount);

               return;
           }

            String label = l.getLabel();

            // if drawing the limit-value label is enabled
            if (label != null && !label.equals("")) {

                // The paint switches from stroking the line to drawing text: the dash is cleared,
                // and the color, typeface and size come from the line.
                mLimitLinePaint.setStyle(l.getTextStyle());
                mLimitLinePaint.setPathEffect(null);
                mLimitLinePaint.setColor(l.getTextColor());
                mLimitLinePaint.setTypeface(l.getTypeface());
                mLimitLinePaint.setStrokeWidth(0.5f);
                mLimitLinePaint.setTextSize(l.getTextSize());

                final float labelLineHeight = Utils.calcTextHeight(mLimitLinePaint, label);
                float xOffset = Utils.convertDpToPixel(4) + l.getXOffset();
                // For the two TOP positions the baseline pts[1] - yOffset + labelLineHeight
                // reduces to pts[1] - lineWidth - l.getYOffset(), e.g. a line at y 300 with width
                // 2 and y offset 5 puts the baseline at 293, just above it; the BOTTOM positions
                // use pts[1] + yOffset, which is below the line by its width plus the text height.
                float yOffset = l.getLineWidth() + labelLineHeight + l.getYOffset();

                LimitLine.LimitLabelPosition position = l.getLabelPosition();

                if (position == LimitLine.LimitLabelPosition.RIGHT_TOP) {

                    mLimitLinePaint.setTextAlign(Paint.Align.RIGHT);
                    c.drawText(label,
                            mViewPortHandler.contentRight()-xOffset,
                            pts[1] - yOffset + labelLineHeight, mLimitLinePaint);

                } else if (position == LimitLine.LimitLabelPosition.RIGHT_BOTTOM) {

                    mLimitLinePaint.setTextAlign(Paint.Align.RIGHT);
                    c.drawText(label,
                            mViewPortHandler.contentRight()-xOffset,
                            pts[1] + yOffset, mLimitLinePaint);

                } else if (position == LimitLine.LimitLabelPosition.LEFT_TOP) {

                    mLimitLinePaint.setTextAlign(Paint.Align.LEFT);
                    c.drawText(label,
                            mViewPortHandler.contentLeft()+xOffset,
                            pts[1] - yOffset + labelLineHeight, mLimitLinePaint);

                } else {

                    mLimitLinePaint.setTextAlign(Paint.Align.LEFT);
                    c.drawText(label,
                            mViewPortHandler.offsetLeft()+xOffset,
                            pts[1] + yOffset, mLimitLinePaint);
                }
            }

            c.restoreToCount(clipRestoreCount);
        }
    }

    public void setTargetValue(float targetValue) {
        this.targetValue = targetValue;
    }
}
