package b.d.a.a.m;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.utils.Utils;

/**
 * Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart), written from the
 * project's callers: LineChartRenderer under its obfuscated name; i is the chart. It joins each
 * data set's visible entries with straight lines, puts circles on them when the data set asks
 * for circles, and writes the values above them.
 */
public class j extends c_2 {

    protected LineDataProvider i;

    public j(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.i = chart;
    }

    @Override
    public void j() {
        // lines need no buffers
    }

    private float[] visiblePoints(ILineDataSet set) {
        g.a(this.i, set);
        return this.i.a(set.getAxisDependency()).generateTransformedValuesLine(set, b_4.getPhaseX(), b_4.getPhaseY(), g.a, g.b);
    }

    @Override
    public void drawData(Canvas c) {
        this.c.setStyle(Paint.Style.STROKE);
        this.c.setStrokeWidth(Utils.convertDpToPixel(1f));
        for (ILineDataSet set : this.i.getLineData().getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() < 2) {
                continue;
            }
            float[] pts = visiblePoints(set);
            this.c.setColor(set.getColor(0));
            for (int n = 0; n + 3 < pts.length; n += 2) {
                c.drawLine(pts[n], pts[n + 1], pts[n + 2], pts[n + 3], this.c);
            }
        }
        this.c.setStyle(Paint.Style.FILL);
    }

    @Override
    public void f(Canvas c) {
        if (!k(this.i)) {
            return;
        }
        for (ILineDataSet set : this.i.getLineData().getDataSets()) {
            if (!m(set) || !set.isDrawValuesEnabled() || set.getEntryCount() < 1) {
                continue;
            }
            a(set);
            float[] pts = visiblePoints(set);
            for (int n = 0; n + 1 < pts.length; n += 2) {
                if (!a_4.isInBoundsX(pts[n]) || !a_4.isInBoundsY(pts[n + 1])) {
                    continue;
                }
                Entry entry = set.getEntryForIndex(n / 2 + g.a);
                e(c, set.getValueFormatter().getPointLabel(entry), pts[n], pts[n + 1] - set.getCircleRadius() * 1.75f, set.getValueTextColor(n / 2 + g.a));
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        for (ILineDataSet set : this.i.getLineData().getDataSets()) {
            if (!set.isVisible() || !set.isDrawCirclesEnabled()) {
                continue;
            }
            float[] pts = visiblePoints(set);
            for (int n = 0; n + 1 < pts.length; n += 2) {
                this.c.setColor(set.getColor(n / 2 + g.a));
                c.drawCircle(pts[n], pts[n + 1], set.getCircleRadius(), this.c);
            }
        }
    }

    /** A highlighted value gets a vertical line through it. */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        for (Highlight high : indices) {
            ILineDataSet set = this.i.getLineData().getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            float[] pt = {high.getX(), 0f};
            Transformer trans = this.i.a(set.getAxisDependency());
            trans.pointValuesToPixel(pt);
            d.setColor(set.getColor(0));
            c.drawLine(pt[0], a_4.contentTop(), pt[0], a_4.contentBottom(), d);
        }
    }
}
