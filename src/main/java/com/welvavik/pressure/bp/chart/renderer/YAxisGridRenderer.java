package com.welvavik.pressure.bp.chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.components.YAxis;
import b.d.a.a.m.t;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.github.mikephil.charting.utils.Transformer;

/**
 * Y axis renderer that draws horizontal grid lines with round caps.
 */
public class YAxisGridRenderer extends t {
    public YAxisGridRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler,yAxis,trans);
    }
    @Override
    public void i(Canvas c) {
        if (!h.isEnabled()) {
            return;
        }
        if (h.isDrawGridLinesEnabled()) {

            // The clip is saved so that it can be undone after the grid lines are drawn.
            int clipRestoreCount = c.save();
            c.clipRect(m());
            float[] positions = n();

            d.setColor(h.getGridColor());
            d.setStrokeWidth(h.getGridLineWidth());
            d.setPathEffect(h.getGridDashPathEffect());
            d.setStrokeCap(Paint.Cap.ROUND);
            Path gridLinePath = this.j;
            gridLinePath.reset();
            // draw the horizontal grid
            for (int i = 2; i < positions.length; i += 2) {

                c.drawPath(o(gridLinePath, i, positions),d);
                // The shared path is reset after each draw so that lines do not pile up in it.
                gridLinePath.reset();
            }

            c.restoreToCount(clipRestoreCount);
        }
        if (h.isDrawZeroLineEnabled()) {
            l(c);
        }
    }

}
