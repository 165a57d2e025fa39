package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;

/**
 * Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart), written from the
 * project's callers: a bar chart. Its x range reaches half a bar past the first and last bar;
 * its data renderer is a BarChartRenderer until the caller sets another.
 */
public class BarChart extends BarLineChartBase implements BarDataProvider {

    private boolean drawValueAboveBar = true;
    private boolean drawBarShadow;
    private boolean highlightFullBarEnabled;

    public BarChart(Context context) {
        super(context);
        renderer = new BarChartRenderer(this, animator, viewPort);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        renderer = new BarChartRenderer(this, animator, viewPort);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        renderer = new BarChartRenderer(this, animator, viewPort);
    }

    @Override
    public BarData getBarData() {
        return (BarData) data;
    }

    @Override
    protected void calcMinMax() {
        super.calcMinMax();
        float half = getBarData().getBarWidth() / 2f;
        // This always pads by half a bar; MPAndroidChart pads only after setFitBars(true), and
        // otherwise uses the bare x range.
        xAxis.calculate(data.getXMin() - half, data.getXMax() + half);
    }

    @Override
    public boolean isDrawValueAboveBarEnabled() {
        return drawValueAboveBar;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    /** stored; this stand-in draws no bar shadows */
    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    /** stored; a highlight here always covers the whole bar */
    public void setHighlightFullBarEnabled(boolean enabled) {
        highlightFullBarEnabled = enabled;
    }
}
