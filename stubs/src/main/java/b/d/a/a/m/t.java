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

/**
 * Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart), written from the
 * project's callers: YAxisRenderer under its obfuscated name; h is the y axis, j the path for
 * grid lines, o, p and q the path, point and clip rectangle for limit lines. Labels sit beside
 * the content on the axis' side, vertically centred on their value.
 */
public class t extends AxisRenderer {

    protected b.d.a.a.e.k h;
    protected Path j = new Path();
    protected Path o = new Path();
    protected float[] p = new float[2];
    protected RectF q = new RectF();
    private final RectF gridClippingRect = new RectF();

    public t(ViewPortHandler viewPortHandler, b.d.a.a.e.k yAxis, Transformer trans) {
        super(viewPortHandler, trans, yAxis);
        this.h = yAxis;
        e.setColor(Color.BLACK);
    }

    @Override
    public void g(Canvas c) {
        if (!h.f() || !h.P()) {
            return;
        }
        float[] positions = n();
        e.setTypeface(h.c());
        e.setTextSize(h.b());
        e.setColor(h.a());
        boolean left = h.getAxisDependency() == b.d.a.a.e.k.a_2.LEFT;
        boolean outside = h.getLabelPosition() == b.d.a.a.e.k.b_2.OUTSIDE_CHART;
        float x;
        if (left) {
            e.setTextAlign(outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            x = outside ? a_4.contentLeft() - h.d() : a_4.contentLeft() + h.d();
        } else {
            e.setTextAlign(outside ? Paint.Align.LEFT : Paint.Align.RIGHT);
            x = outside ? a_4.contentRight() + h.d() : a_4.contentRight() - h.d();
        }
        Paint.FontMetrics fm = e.getFontMetrics();
        float centre = -(fm.ascent + fm.descent) / 2f;
        for (int n = 0; n < h.n; n++) {
            c.drawText(h.H().c(h.l[n], h), x, positions[n * 2 + 1] + centre, e);
        }
    }

    @Override
    public void h(Canvas c) {
        if (!h.f() || !h.isDrawAxisLineEnabled()) {
            return;
        }
        f.setColor(h.getAxisLineColor());
        f.setStrokeWidth(h.getAxisLineWidth());
        float x = h.getAxisDependency() == b.d.a.a.e.k.a_2.LEFT ? a_4.contentLeft() : a_4.contentRight();
        c.drawLine(x, a_4.contentTop(), x, a_4.contentBottom(), f);
    }

    @Override
    public void i(Canvas c) {
        if (!h.f()) {
            return;
        }
        if (h.O()) {
            int save = c.save();
            c.clipRect(m());
            float[] positions = n();
            d.setColor(h.z());
            d.setStrokeWidth(h.B());
            d.setPathEffect(h.A());
            for (int n = 0; n < positions.length; n += 2) {
                c.drawPath(o(j, n, positions), d);
                j.reset();
            }
            c.restoreToCount(save);
        }
        if (h.H0()) {
            l(c);
        }
    }

    /** Each enabled limit line crosses the content at its value, with its label at one corner. */
    @Override
    public void j(Canvas c) {
        for (b.d.a.a.e.g_2 limit : h.D()) {
            if (!limit.f()) {
                continue;
            }
            int save = c.save();
            q.set(a_4.getContentRect());
            q.inset(0, -limit.t());
            c.clipRect(q);
            g.setStyle(Paint.Style.STROKE);
            g.setColor(limit.s());
            g.setStrokeWidth(limit.t());
            g.setPathEffect(limit.o());
            p[0] = 0f;
            p[1] = limit.r();
            this.c.pointValuesToPixel(p);
            o.reset();
            o.moveTo(a_4.contentLeft(), p[1]);
            o.lineTo(a_4.contentRight(), p[1]);
            c.drawPath(o, g);
            String label = limit.p();
            if (label != null && !label.isEmpty()) {
                g.setStyle(limit.u());
                g.setPathEffect(null);
                g.setColor(limit.a());
                g.setTypeface(limit.c());
                g.setStrokeWidth(0.5f);
                g.setTextSize(limit.b());
                b.d.a.a.e.g_2.a_2 position = limit.q();
                boolean right = position == b.d.a.a.e.g_2.a_2.RIGHT_TOP
                        || position == b.d.a.a.e.g_2.a_2.RIGHT_BOTTOM;
                boolean top = position == b.d.a.a.e.g_2.a_2.RIGHT_TOP
                        || position == b.d.a.a.e.g_2.a_2.LEFT_TOP;
                g.setTextAlign(right ? Paint.Align.RIGHT : Paint.Align.LEFT);
                float x = right ? a_4.contentRight() - limit.d() : a_4.contentLeft() + limit.d();
                float y = top ? p[1] - limit.t() - limit.e()
                        : p[1] + limit.t() + limit.e() + Utils.calcTextHeight(g, label);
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
        gridClippingRect.inset(0f, -h.B());
        return gridClippingRect;
    }

    /** getTransformedPositions: pixel pairs (0, label value) of every label */
    protected float[] n() {
        float[] positions = new float[h.n * 2];
        for (int n = 0; n < h.n; n++) {
            positions[n * 2 + 1] = h.l[n];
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
