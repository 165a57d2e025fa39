package b.d.a.a.m;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;

import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart), written from the
 * project's callers: BarChartRenderer under its obfuscated name. h is the chart, j one bar
 * buffer per data set. drawData calls n (drawDataSet) for each visible data set, so a subclass
 * that overrides n draws every bar itself; f (drawValues) writes each bar's value above or
 * inside its top.
 */
public class b_2 extends c_2 {

    protected BarDataProvider h;
    protected BarBuffer[] j;

    public b_2(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.h = chart;
    }

    @Override
    public void j() {
        BarData data = h.getBarData();
        if (data == null) {
            return;
        }
        j = new BarBuffer[data.getDataSetCount()];
        for (int n = 0; n < j.length; n++) {
            IBarDataSet set = data.getDataSetByIndex(n);
            j[n] = new BarBuffer(set.getEntryCount() * 4 * (set.isStacked() ? set.getStackSize() : 1));
        }
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = h.getBarData();
        if (data == null) {
            return;
        }
        if (j == null || j.length != data.getDataSetCount()) {
            j();
        }
        for (int n = 0; n < data.getDataSetCount(); n++) {
            IBarDataSet set = data.getDataSetByIndex(n);
            if (set.isVisible()) {
                n(c, set, n);
            }
        }
    }

    /** drawDataSet: one filled rectangle per bar or stack value, in the data set's colours */
    protected void n(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = h.a(dataSet.getAxisDependency());
        BarBuffer buffer = j[index];
        buffer.setPhases(b_4.getPhaseX(), b_4.getPhaseY());
        buffer.setDataSet(index);
        buffer.setBarWidth(h.getBarData().getBarWidth());
        buffer.setInverted(h.f(dataSet.getAxisDependency()));
        buffer.feed(dataSet);
        trans.pointValuesToPixel(buffer.buffer);
        for (int n = 0; n + 3 < buffer.size(); n += 4) {
            if (!a_4.isInBoundsLeft(buffer.buffer[n + 2])) {
                continue;
            }
            if (!a_4.isInBoundsRight(buffer.buffer[n])) {
                break;
            }
            this.c.setColor(dataSet.getColor(n / 4));
            c.drawRect(buffer.buffer[n], buffer.buffer[n + 1], buffer.buffer[n + 2], buffer.buffer[n + 3], this.c);
        }
    }

    @Override
    public void f(Canvas c) {
        if (!k(h)) {
            return;
        }
        float offset = Utils.convertDpToPixel(4.5f);
        for (IBarDataSet set : h.getBarData().getDataSets()) {
            if (!m(set)) {
                continue;
            }
            a(set);
            float textHeight = Utils.calcTextHeight(f, "8");
            Transformer trans = h.a(set.getAxisDependency());
            for (int n = 0; n < set.getEntryCount(); n++) {
                BarEntry entry = set.getEntryForIndex(n);
                float[] pt = {entry.getX(), entry.getY() * b_4.getPhaseY()};
                trans.pointValuesToPixel(pt);
                if (!a_4.isInBoundsX(pt[0]) || !a_4.isInBoundsY(pt[1]) || !set.isDrawValuesEnabled()) {
                    continue;
                }
                float y = h.isDrawValueAboveBarEnabled() ? pt[1] - offset : pt[1] + textHeight + offset;
                e(c, set.getValueFormatter().getBarLabel(entry), pt[0], y, set.getValueTextColor(n));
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
        BarData data = h.getBarData();
        for (Highlight high : indices) {
            IBarDataSet set = data.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            BarEntry entry = set.getEntryForXValue(high.getX());
            if (entry == null || entry.getX() != high.getX()) {
                continue;
            }
            float half = data.getBarWidth() / 2f;
            float[] rect = {entry.getX() - half, entry.isStacked() ? entry.getPositiveSum() : entry.getY(),
                    entry.getX() + half, entry.isStacked() ? -entry.getNegativeSum() : 0f};
            rect[1] *= b_4.getPhaseY();
            rect[3] *= b_4.getPhaseY();
            h.a(set.getAxisDependency()).pointValuesToPixel(rect);
            d.setColor(set.getHighLightColor());
            d.setAlpha(set.getHighLightAlpha());
            c.drawRect(rect[0], Math.min(rect[1], rect[3]), rect[2], Math.max(rect[1], rect[3]), d);
        }
    }
}
