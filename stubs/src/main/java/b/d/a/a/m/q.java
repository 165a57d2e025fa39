package b.d.a.a.m;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.renderer.AxisRenderer;

import java.util.List;

import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;

/**
 * Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart), written from the
 * project's callers: XAxisRenderer under its obfuscated name; h is the x axis. g draws the labels
 * on the side(s) the axis position names, through n (drawLabels), which places each label with m
 * (drawLabel).
 */
public class q extends AxisRenderer {

    protected XAxis h;

    public q(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, trans, xAxis);
        this.h = xAxis;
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
    public void g(Canvas c) {
        if (!h.isEnabled() || !h.isDrawLabelsEnabled()) {
            return;
        }
        e.setTypeface(h.getTypeface());
        e.setTextSize(h.getTextSize());
        e.setColor(h.getTextColor());
        XAxis.XAxisPosition position = h.getPosition();
        float offset = h.getYOffset();
        // the anchor's f is 1 for a label hanging above pos and 0 for one standing below it
        MPPointF anchor = MPPointF.getInstance(0.5f, 1f);
        if (position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.BOTH_SIDED) {
            n(c, a_4.contentTop() - offset, anchor);
        } else if (position == XAxis.XAxisPosition.TOP_INSIDE) {
            n(c, a_4.contentTop() + offset + h.mLabelRotatedHeight, anchor);
        }
        anchor.y = 0f;
        if (position == XAxis.XAxisPosition.BOTTOM || position == XAxis.XAxisPosition.BOTH_SIDED) {
            n(c, a_4.contentBottom() + offset, anchor);
        } else if (position == XAxis.XAxisPosition.BOTTOM_INSIDE) {
            n(c, a_4.contentBottom() - offset - h.mLabelRotatedHeight, anchor);
        }
        MPPointF.recycleInstance(anchor);
    }

    /** drawLabels: every label in view, at height pos */
    protected void n(Canvas c, float pos, MPPointF anchor) {
        float[] positions = new float[h.mEntryCount * 2];
        for (int n = 0; n < h.mEntryCount; n++) {
            positions[n * 2] = h.isCenterAxisLabelsEnabled() ? h.mCenteredEntries[n] : h.mEntries[n];
        }
        this.c.pointValuesToPixel(positions);
        for (int n = 0; n < h.mEntryCount; n++) {
            float x = positions[n * 2];
            if (a_4.isInBoundsX(x)) {
                m(c, h.getValueFormatter().getAxisLabel(h.mEntries[n], h), x, pos, anchor, h.getLabelRotationAngle());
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
        if (!h.isEnabled() || !h.isDrawAxisLineEnabled()) {
            return;
        }
        f.setColor(h.getAxisLineColor());
        f.setStrokeWidth(h.getAxisLineWidth());
        if (onTop(h.getPosition())) {
            c.drawLine(a_4.contentLeft(), a_4.contentTop(), a_4.contentRight(), a_4.contentTop(), f);
        }
        if (onBottom(h.getPosition())) {
            c.drawLine(a_4.contentLeft(), a_4.contentBottom(), a_4.contentRight(), a_4.contentBottom(), f);
        }
    }

    @Override
    public void i(Canvas c) {
        if (!h.isEnabled() || !h.isDrawGridLinesEnabled()) {
            return;
        }
        float[] positions = new float[h.mEntryCount * 2];
        for (int n = 0; n < h.mEntryCount; n++) {
            positions[n * 2] = h.isCenterAxisLabelsEnabled() ? h.mCenteredEntries[n] : h.mEntries[n];
        }
        this.c.pointValuesToPixel(positions);
        d.setColor(h.getGridColor());
        d.setStrokeWidth(h.getGridLineWidth());
        d.setPathEffect(h.getGridDashPathEffect());
        for (int n = 0; n < positions.length; n += 2) {
            if (a_4.isInBoundsX(positions[n])) {
                c.drawLine(positions[n], a_4.contentTop(), positions[n], a_4.contentBottom(), d);
            }
        }
    }

    /** Each enabled limit line is a vertical line at its x value. */
    @Override
    public void j(Canvas c) {
        List<LimitLine> limitLines = h.getLimitLines();
        for (LimitLine limit : limitLines) {
            if (!limit.isEnabled()) {
                continue;
            }
            float[] pt = {limit.getLimit(), 0f};
            this.c.pointValuesToPixel(pt);
            g.setColor(limit.getLineColor());
            g.setStrokeWidth(limit.getLineWidth());
            g.setPathEffect(limit.getDashPathEffect());
            c.drawLine(pt[0], a_4.contentTop(), pt[0], a_4.contentBottom(), g);
        }
    }
}
