package b.d.a.a.m;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.renderer.AxisRenderer;

import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;

/**
 * Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart), written from the
 * project's callers: YAxisRenderer under its obfuscated name; h is the y axis, j the path for
 * grid lines, o, p and q the path, point and clip rectangle for limit lines. Labels sit beside
 * the content on the axis' side, vertically centred on their value.
 */
public class t extends AxisRenderer {

    protected YAxis h;
    protected Path j = new Path();
    protected Path o = new Path();
    protected float[] p = new float[2];
    protected RectF q = new RectF();
    private final RectF gridClippingRect = new RectF();

    public t(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, trans, yAxis);
        this.h = yAxis;
        e.setColor(Color.BLACK);
    }

    @Override
    public void g(Canvas c) {
        if (!h.isEnabled() || !h.isDrawLabelsEnabled()) {
            return;
        }
        float[] positions = n();
        e.setTypeface(h.getTypeface());
        e.setTextSize(h.getTextSize());
        e.setColor(h.getTextColor());
        boolean left = h.getAxisDependency() == YAxis.AxisDependency.LEFT;
        boolean outside = h.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        float x;
        if (left) {
            e.setTextAlign(outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            x = outside ? a_4.contentLeft() - h.getXOffset() : a_4.contentLeft() + h.getXOffset();
        } else {
            e.setTextAlign(outside ? Paint.Align.LEFT : Paint.Align.RIGHT);
            x = outside ? a_4.contentRight() + h.getXOffset() : a_4.contentRight() - h.getXOffset();
        }
        Paint.FontMetrics fm = e.getFontMetrics();
        float centre = -(fm.ascent + fm.descent) / 2f;
        for (int n = 0; n < h.mEntryCount; n++) {
            c.drawText(h.getValueFormatter().getAxisLabel(h.mEntries[n], h), x, positions[n * 2 + 1] + centre, e);
        }
    }

    @Override
    public void h(Canvas c) {
        if (!h.isEnabled() || !h.isDrawAxisLineEnabled()) {
            return;
        }
        f.setColor(h.getAxisLineColor());
        f.setStrokeWidth(h.getAxisLineWidth());
        float x = h.getAxisDependency() == YAxis.AxisDependency.LEFT ? a_4.contentLeft() : a_4.contentRight();
        c.drawLine(x, a_4.contentTop(), x, a_4.contentBottom(), f);
    }

    @Override
    public void i(Canvas c) {
        if (!h.isEnabled()) {
            return;
        }
        if (h.isDrawGridLinesEnabled()) {
            int save = c.save();
            c.clipRect(m());
            float[] positions = n();
            d.setColor(h.getGridColor());
            d.setStrokeWidth(h.getGridLineWidth());
            d.setPathEffect(h.getGridDashPathEffect());
            for (int n = 0; n < positions.length; n += 2) {
                c.drawPath(o(j, n, positions), d);
                j.reset();
            }
            c.restoreToCount(save);
        }
        if (h.isDrawZeroLineEnabled()) {
            l(c);
        }
    }

    /** Each enabled limit line crosses the content at its value, with its label at one corner. */
    @Override
    public void j(Canvas c) {
        for (LimitLine limit : h.getLimitLines()) {
            if (!limit.isEnabled()) {
                continue;
            }
            int save = c.save();
            q.set(a_4.getContentRect());
            q.inset(0, -limit.getLineWidth());
            c.clipRect(q);
            g.setStyle(Paint.Style.STROKE);
            g.setColor(limit.getLineColor());
            g.setStrokeWidth(limit.getLineWidth());
            g.setPathEffect(limit.getDashPathEffect());
            p[0] = 0f;
            p[1] = limit.getLimit();
            this.c.pointValuesToPixel(p);
            o.reset();
            o.moveTo(a_4.contentLeft(), p[1]);
            o.lineTo(a_4.contentRight(), p[1]);
            c.drawPath(o, g);
            String label = limit.getLabel();
            if (label != null && !label.isEmpty()) {
                g.setStyle(limit.getTextStyle());
                g.setPathEffect(null);
                g.setColor(limit.getTextColor());
                g.setTypeface(limit.getTypeface());
                g.setStrokeWidth(0.5f);
                g.setTextSize(limit.getTextSize());
                LimitLine.LimitLabelPosition position = limit.getLabelPosition();
                boolean right = position == LimitLine.LimitLabelPosition.RIGHT_TOP
                        || position == LimitLine.LimitLabelPosition.RIGHT_BOTTOM;
                boolean top = position == LimitLine.LimitLabelPosition.RIGHT_TOP
                        || position == LimitLine.LimitLabelPosition.LEFT_TOP;
                g.setTextAlign(right ? Paint.Align.RIGHT : Paint.Align.LEFT);
                float x = right ? a_4.contentRight() - limit.getXOffset() : a_4.contentLeft() + limit.getXOffset();
                float y = top ? p[1] - limit.getLineWidth() - limit.getYOffset()
                        : p[1] + limit.getLineWidth() + limit.getYOffset() + Utils.calcTextHeight(g, label);
                c.drawText(label, x, y, g);
            }
            c.restoreToCount(save);
        }
    }

    /** drawZeroLine */
    protected void l(Canvas c) {
        p[0] = 0f;
        p[1] = 0f;
        this.c.pointValuesToPixel(p);
        f.setColor(h.getZeroLineColor());
        f.setStrokeWidth(h.getZeroLineWidth());
        c.drawLine(a_4.contentLeft(), p[1], a_4.contentRight(), p[1], f);
    }

    /** getGridClippingRect: the content, widened by the grid line width above and below */
    protected RectF m() {
        gridClippingRect.set(a_4.getContentRect());
        gridClippingRect.inset(0f, -h.getGridLineWidth());
        return gridClippingRect;
    }

    /** getTransformedPositions: pixel pairs (0, label value) of every label */
    protected float[] n() {
        float[] positions = new float[h.mEntryCount * 2];
        for (int n = 0; n < h.mEntryCount; n++) {
            positions[n * 2 + 1] = h.mEntries[n];
        }
        this.c.pointValuesToPixel(positions);
        return positions;
    }

    /** linePath: a horizontal line across the content at the y of pair i */
    protected Path o(Path path, int i, float[] positions) {
        path.moveTo(a_4.contentLeft(), positions[i + 1]);
        path.lineTo(a_4.contentRight(), positions[i + 1]);
        return path;
    }
}
