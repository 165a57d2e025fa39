package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.github.mikephil.charting.animation.ChartAnimator;

/**
 * Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart), written from the
 * project's callers: a renderer of chart data, with the animator (b_4), the paint for data (c),
 * for highlights (d) and for value texts (f). The chart calls j() when its data changes, then
 * drawData, drawHighlighted, drawExtras and f (drawValues) on every draw.
 */
public abstract class DataRenderer extends Renderer {

    protected ChartAnimator b_4;
    protected Paint c;
    protected Paint d;
    protected Paint f;

    public DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(viewPortHandler);
        this.b_4 = animator;
        c = new Paint(Paint.ANTI_ALIAS_FLAG);
        c.setStyle(Paint.Style.FILL);
        d = new Paint(Paint.ANTI_ALIAS_FLAG);
        d.setStyle(Paint.Style.FILL);
        f = new Paint(Paint.ANTI_ALIAS_FLAG);
        f.setColor(Color.rgb(63, 63, 63));
        f.setTextAlign(Paint.Align.CENTER);
        f.setTextSize(Utils.convertDpToPixel(9f));
    }

    /** initBuffers */
    public abstract void j();

    public abstract void drawData(Canvas c);

    /** drawValues */
    public abstract void f(Canvas c);

    public abstract void drawExtras(Canvas c);

    public abstract void drawHighlighted(Canvas c, Highlight[] indices);

    /** isDrawingValuesAllowed: values are drawn while there are fewer than the chart allows */
    protected boolean k(BarLineScatterCandleBubbleDataProvider chart) {
        return chart.getData() != null
                && chart.getData().getEntryCount() < chart.getMaxVisibleCount() * a_4.getScaleX();
    }

    /** shouldDrawValues */
    protected boolean m(IDataSet<?> set) {
        return set.isVisible() && (set.isDrawValuesEnabled() || set.isDrawIconsEnabled());
    }

    /** applyValueTextStyle */
    protected void a(IDataSet<?> set) {
        f.setTypeface(set.getValueTypeface());
        f.setTextSize(set.getValueTextSize());
    }

    /** drawValue */
    public void e(Canvas c, String valueText, float x, float y, int color) {
        f.setColor(color);
        c.drawText(valueText, x, y, f);
    }
}
