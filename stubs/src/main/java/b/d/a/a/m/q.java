package b.d.a.a.m;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.renderer.AxisRenderer;

import java.util.List;

import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart), written from the
 * project's callers: XAxisRenderer under its obfuscated name; h is the x axis. g draws the labels
 * on the side(s) the axis position names, through n (drawLabels), which places each label with m
 * (drawLabel).
 */
public class q extends AxisRenderer {

    protected b.d.a.a.e.j h;

    public q(ViewPortHandler viewPortHandler, b.d.a.a.e.j xAxis, Transformer trans) {
        super(viewPortHandler, trans, xAxis);
        this.h = xAxis;
    }

    private boolean onTop(b.d.a.a.e.j.a_2 position) {
        return position == b.d.a.a.e.j.a_2.TOP || position == b.d.a.a.e.j.a_2.TOP_INSIDE
                || position == b.d.a.a.e.j.a_2.BOTH_SIDED;
    }

    private boolean onBottom(b.d.a.a.e.j.a_2 position) {
        return position == b.d.a.a.e.j.a_2.BOTTOM || position == b.d.a.a.e.j.a_2.BOTTOM_INSIDE
                || position == b.d.a.a.e.j.a_2.BOTH_SIDED;
    }

    @Override
    public void g(Canvas c) {
        if (!h.f() || !h.P()) {
            return;
        }
        e.setTypeface(h.c());
        e.setTextSize(h.b());
        e.setColor(h.a());
        b.d.a.a.e.j.a_2 position = h.w0();
        float offset = h.e();
        // the anchor's f is 1 for a label hanging above pos and 0 for one standing below it
        MPPointF anchor = MPPointF.getInstance(0.5f, 1f);
        if (position == b.d.a.a.e.j.a_2.TOP || position == b.d.a.a.e.j.a_2.BOTH_SIDED) {
            n(c, a_4.contentTop() - offset, anchor);
        } else if (position == b.d.a.a.e.j.a_2.TOP_INSIDE) {
            n(c, a_4.contentTop() + offset + h.M, anchor);
        }
        anchor.y = 0f;
        if (position == b.d.a.a.e.j.a_2.BOTTOM || position == b.d.a.a.e.j.a_2.BOTH_SIDED) {
            n(c, a_4.contentBottom() + offset, anchor);
        } else if (position == b.d.a.a.e.j.a_2.BOTTOM_INSIDE) {
            n(c, a_4.contentBottom() - offset - h.M, anchor);
        }
        MPPointF.recycleInstance(anchor);
    }

    /** drawLabels: every label in view, at height pos */
    protected void n(Canvas c, float pos, MPPointF anchor) {
        float[] positions = new float[h.n * 2];
        for (int n = 0; n < h.n; n++) {
            positions[n * 2] = h.L() ? h.m[n] : h.l[n];
        }
        this.c.pointValuesToPixel(positions);
        for (int n = 0; n < h.n; n++) {
            float x = positions[n * 2];
            if (a_4.isInBoundsX(x)) {
                m(c, h.H().c(h.l[n], h), x, pos, anchor, h.v0());
            }
        }
    }

    /** drawLabel: the anchor says which point of the text sits at (x, y), 0..1 each way */
    protected void m(Canvas c, String text, float x, float y, MPPointF anchor, float angle) {
        Paint.FontMetrics fm = e.getFontMetrics();
        float width = e.measureText(text);
        float height = fm.descent - fm.ascent;
        e.setTextAlign(Paint.Align.LEFT);
        if (angle != 0f) {
            c.save();
            c.rotate(angle, x, y);
        }
        c.drawText(text, x - width * anchor.x, y - fm.ascent - height * anchor.y, e);
        if (angle != 0f) {
            c.restore();
        }
    }

    @Override
    public void h(Canvas c) {
        if (!h.f() || !h.isDrawAxisLineEnabled()) {
            return;
        }
        f.setColor(h.getAxisLineColor());
        f.setStrokeWidth(h.getAxisLineWidth());
        if (onTop(h.w0())) {
            c.drawLine(a_4.contentLeft(), a_4.contentTop(), a_4.contentRight(), a_4.contentTop(), f);
        }
        if (onBottom(h.w0())) {
            c.drawLine(a_4.contentLeft(), a_4.contentBottom(), a_4.contentRight(), a_4.contentBottom(), f);
        }
    }

    @Override
    public void i(Canvas c) {
        if (!h.f() || !h.O()) {
            return;
        }
        float[] positions = new float[h.n * 2];
        for (int n = 0; n < h.n; n++) {
            positions[n * 2] = h.L() ? h.m[n] : h.l[n];
        }
        this.c.pointValuesToPixel(positions);
        d.setColor(h.z());
        d.setStrokeWidth(h.B());
        d.setPathEffect(h.A());
        for (int n = 0; n < positions.length; n += 2) {
            if (a_4.isInBoundsX(positions[n])) {
                c.drawLine(positions[n], a_4.contentTop(), positions[n], a_4.contentBottom(), d);
            }
        }
    }

    /** Each enabled limit line is a vertical line at its x value. */
    @Override
    public void j(Canvas c) {
        List<b.d.a.a.e.g_2> limitLines = h.D();
        for (b.d.a.a.e.g_2 limit : limitLines) {
            if (!limit.f()) {
                continue;
            }
            float[] pt = {limit.r(), 0f};
            this.c.pointValuesToPixel(pt);
            g.setColor(limit.s());
            g.setStrokeWidth(limit.t());
            g.setPathEffect(limit.o());
            c.drawLine(pt[0], a_4.contentTop(), pt[0], a_4.contentBottom(), g);
        }
    }
}
