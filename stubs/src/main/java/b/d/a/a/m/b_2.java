package b.d.a.a.m;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;

import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.utils.Utils;

/**
 * Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart), written from the
 * project's callers: BarChartRenderer under its obfuscated name. h is the chart, j one bar
 * buffer per data set. drawData calls n (drawDataSet) for each visible data set, so a subclass
 * that overrides n draws every bar itself; f (drawValues) writes each bar's value above or
 * inside its top.
 */
public class b_2 extends c_2 {

    protected b.d.a.a.h.a.a_2 h;
    protected b.d.a.a.d.b_2[] j;

    public b_2(b.d.a.a.h.a.a_2 chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.h = chart;
    }

    @Override
    public void j() {
        com.github.mikephil.charting.data.a_2 data = h.getBarData();
        if (data == null) {
            return;
        }
        j = new b.d.a.a.d.b_2[data.m()];
        for (int n = 0; n < j.length; n++) {
            b.d.a.a.h.b.a_2 set = data.k(n);
            j[n] = new b.d.a.a.d.b_2(set.e1() * 4 * (set.U0() ? set.getStackSize() : 1));
        }
    }

    @Override
    public void drawData(Canvas c) {
        com.github.mikephil.charting.data.a_2 data = h.getBarData();
        if (data == null) {
            return;
        }
        if (j == null || j.length != data.m()) {
            j();
        }
        for (int n = 0; n < data.m(); n++) {
            b.d.a.a.h.b.a_2 set = data.k(n);
            if (set.isVisible()) {
                n(c, set, n);
            }
        }
    }

    /** drawDataSet: one filled rectangle per bar or stack value, in the data set's colours */
    protected void n(Canvas c, b.d.a.a.h.b.a_2 dataSet, int index) {
        Transformer trans = h.a(dataSet.a1());
        b.d.a.a.d.b_2 buffer = j[index];
        buffer.e(b_4.getPhaseX(), b_4.getPhaseY());
        buffer.j(index);
        buffer.i(h.getBarData().Q());
        buffer.k(h.f(dataSet.a1()));
        buffer.a(dataSet);
        trans.pointValuesToPixel(buffer.b);
        for (int n = 0; n + 3 < buffer.f(); n += 4) {
            if (!a_4.isInBoundsLeft(buffer.b[n + 2])) {
                continue;
            }
            if (!a_4.isInBoundsRight(buffer.b[n])) {
                break;
            }
            this.c.setColor(dataSet.d0(n / 4));
            c.drawRect(buffer.b[n], buffer.b[n + 1], buffer.b[n + 2], buffer.b[n + 3], this.c);
        }
    }

    @Override
    public void f(Canvas c) {
        if (!k(h)) {
            return;
        }
        float offset = Utils.convertDpToPixel(4.5f);
        for (b.d.a.a.h.b.a_2 set : h.getBarData().q()) {
            if (!m(set)) {
                continue;
            }
            a(set);
            float textHeight = Utils.calcTextHeight(f, "8");
            Transformer trans = h.a(set.a1());
            for (int n = 0; n < set.e1(); n++) {
                BarEntry entry = set.X(n);
                float[] pt = {entry.getX(), entry.getY() * b_4.getPhaseY()};
                trans.pointValuesToPixel(pt);
                if (!a_4.isInBoundsX(pt[0]) || !a_4.isInBoundsY(pt[1]) || !set.V0()) {
                    continue;
                }
                float y = h.c() ? pt[1] - offset : pt[1] + textHeight + offset;
                e(c, set.T().getBarLabel(entry), pt[0], y, set.u0(n));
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
        com.github.mikephil.charting.data.a_2 data = h.getBarData();
        for (Highlight high : indices) {
            b.d.a.a.h.b.a_2 set = data.k(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            BarEntry entry = set.getEntryForXValue(high.getX());
            if (entry == null || entry.getX() != high.getX()) {
                continue;
            }
            float half = data.Q() / 2f;
            float[] rect = {entry.getX() - half, entry.isStacked() ? entry.getPositiveSum() : entry.getY(),
                    entry.getX() + half, entry.isStacked() ? -entry.getNegativeSum() : 0f};
            rect[1] *= b_4.getPhaseY();
            rect[3] *= b_4.getPhaseY();
            h.a(set.a1()).pointValuesToPixel(rect);
            d.setColor(set.getHighLightColor());
            d.setAlpha(set.getHighLightAlpha());
            c.drawRect(rect[0], Math.min(rect[1], rect[3]), rect[2], Math.max(rect[1], rect[3]), d);
        }
    }
}
