package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.Utils;

/**
 * Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart), written from the
 * project's callers: an axis with its range, labels, grid, axis line and limit lines. XAxis and
 * YAxis extend it. Entries (mEntries, mCenteredEntries, mEntryCount) are filled by the axis
 * renderer.
 */
public abstract class AxisBase extends ComponentBase {

    /** label values, filled by the axis renderer */
    public float[] mEntries = new float[0];
    /** label values shifted half an interval, used when labels are centred */
    public float[] mCenteredEntries = new float[0];
    /** number of labels */
    public int mEntryCount;
    /** digits after the point for the default label text */
    public int decimals;

    public float axisMinimum;
    public float axisMaximum;
    public float axisRange;

    protected boolean customAxisMin;
    protected boolean customAxisMax;
    protected ValueFormatter valueFormatter;
    protected int labelCount = 6;
    protected boolean forceLabels;
    protected float granularity = 1f;
    protected boolean granularityEnabled;
    protected boolean centerAxisLabels;
    protected boolean drawAxisLine = true;
    protected int axisLineColor = Color.GRAY;
    protected float axisLineWidth = Utils.convertDpToPixel(1f);
    protected boolean drawGridLines = true;
    protected int gridColor = Color.GRAY;
    protected float gridLineWidth = Utils.convertDpToPixel(1f);
    protected DashPathEffect gridDashPathEffect;
    protected boolean drawLabels = true;
    protected final List<LimitLine> limitLines = new ArrayList<>();

    private final ValueFormatter defaultFormatter = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            // No grouping separator here, so 12345 with 0 decimals gives "12345"; the library's
            // default axis formatter gives "12,345".
            return String.format(Locale.getDefault(), "%." + decimals + "f", value);
        }
    };

    /**
     * Sets the axis range from the data range; a custom minimum or maximum wins over the data.
     */
    public void calculate(float dataMin, float dataMax) {
        float min = customAxisMin ? axisMinimum : dataMin;
        float max = customAxisMax ? axisMaximum : dataMax;
        if (min == max) {
            max = max + 1f;
            min = min - 1f;
        }
        axisMinimum = min;
        axisMaximum = max;
        axisRange = Math.abs(max - min);
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    /** in dp */
    public void setAxisLineWidth(float width) {
        axisLineWidth = Utils.convertDpToPixel(width);
    }

    public void setAxisMaximum(float max) {
        customAxisMax = true;
        axisMaximum = max;
        axisRange = Math.abs(axisMaximum - axisMinimum);
    }

    public void setAxisMinimum(float min) {
        customAxisMin = true;
        axisMinimum = min;
        axisRange = Math.abs(axisMaximum - axisMinimum);
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    /** the smallest step between two labels */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public void setGridDashedLine(DashPathEffect effect) {
        gridDashPathEffect = effect;
    }

    /** in dp */
    public void setGridLineWidth(float width) {
        gridLineWidth = Utils.convertDpToPixel(width);
    }

    /** with force the labels are spread evenly from minimum to maximum */
    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, Math.min(25, count));
        forceLabels = force;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public void removeAllLimitLines() {
        limitLines.clear();
    }

    public void addLimitLine(LimitLine limitLine) {
        limitLines.add(limitLine);
    }

    public int getGridColor() {
        return gridColor;
    }

    public DashPathEffect getGridDashPathEffect() {
        return gridDashPathEffect;
    }

    public float getGridLineWidth() {
        return gridLineWidth;
    }

    public List<LimitLine> getLimitLines() {
        return limitLines;
    }

    /** without one the labels get as many digits as the interval needs */
    public ValueFormatter getValueFormatter() {
        return valueFormatter != null ? valueFormatter : defaultFormatter;
    }

    public boolean isCenterAxisLabelsEnabled() {
        return centerAxisLabels;
    }

    public void setCenterAxisLabels(boolean enabled) {
        centerAxisLabels = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public boolean isForceLabelsEnabled() {
        return forceLabels;
    }

    public float getGranularity() {
        return granularity;
    }

    public boolean isGranularityEnabled() {
        return granularityEnabled;
    }
}
