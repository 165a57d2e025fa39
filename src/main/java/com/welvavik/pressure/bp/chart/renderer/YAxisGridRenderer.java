/*
 * Draws the Y axis horizontal grid lines with rounded stroke caps inside the grid clipping rect
 * and leaves out the line at the first label position. If the zero line is enabled, it is drawn
 * after the clip is restored. Each grid line is built in the shared grid path, drawn, and cleared
 * before the next one.
 */
package com.welvavik.pressure.bp.chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.github.mikephil.charting.utils.Transformer;

public class YAxisGridRenderer extends YAxisRenderer {
    public YAxisGridRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler,yAxis,trans);
    }
    @Override
    public void renderGridLines(Canvas c) {
        if (!mYAxis.isEnabled()) {
            return;
        }
        if (mYAxis.isDrawGridLinesEnabled()) {

            int clipRestoreCount = c.save();
            c.clipRect(getGridClippingRect());
            float[] positions = getTransformedPositions();

            mGridPaint.setColor(mYAxis.getGridColor());
            mGridPaint.setStrokeWidth(mYAxis.getGridLineWidth());
            mGridPaint.setPathEffect(mYAxis.getGridDashPathEffect());
            mGridPaint.setStrokeCap(Paint.Cap.ROUND);
            Path gridLinePath = this.mRenderGridLinesPath;
            gridLinePath.reset();
            // draw the horizontal grid
            for (int i = 2; i < positions.length; i += 2) {

                // positions holds x,y pairs, so starting at i = 2 skips the first pair; linePath
                // fills the path for the pair at index i.
                c.drawPath(linePath(gridLinePath, i, positions),mGridPaint);
                gridLinePath.reset();
            }

            c.restoreToCount(clipRestoreCount);
        }
        if (mYAxis.isDrawZeroLineEnabled()) {
            drawZeroLine(c);
        }
    }

}
