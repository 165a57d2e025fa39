package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import b.d.a.a.e.g_2;
import b.d.a.a.f.l;
import com.github.mikephil.charting.utils.Utils;

/**
 * Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart), written from the
 * project's callers: an axis with its range, labels, grid, axis line and limit lines. The
 * obfuscated name b.d.a.a.e.a_2 extends it, and XAxis / YAxis extend that, so one axis object
 * answers to both names. Entries (l, m, n) are filled by the axis renderer.
 */
public abstract class AxisBase extends ComponentBase {

    /** label values, filled by the axis renderer */
    public float[] l = new float[0];
    /** label values shifted half an interval, used when labels are centred */
    public float[] m = new float[0];
    /** number of labels */
    public int n;
    /** digits after the point for the default label text */
    public int decimals;

    public float axisMinimum;
    public float axisMaximum;
    public float axisRange;

    protected boolean customAxisMin;
    protected boolean customAxisMax;
    protected l valueFormatter;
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
    protected final List<g_2> limitLines = new ArrayList<>();

    private final l defaultFormatter = new l() {
        @Override
        public String getFormattedValue(float value) {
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

    /** setAxisLineColor */
    public void Y(int color) {
        axisLineColor = color;
    }

    /** setAxisLineWidth, in dp */
    public void a0(float width) {
        axisLineWidth = Utils.convertDpToPixel(width);
    }

    /** setAxisMaximum */
    public void c0(float max) {
        customAxisMax = true;
        axisMaximum = max;
        axisRange = Math.abs(axisMaximum - axisMinimum);
    }

    /** setAxisMinimum */
    public void e0(float min) {
        customAxisMin = true;
        axisMinimum = min;
        axisRange = Math.abs(axisMaximum - axisMinimum);
    }

    /** setDrawAxisLine */
    public void g0(boolean enabled) {
        drawAxisLine = enabled;
    }

    /** setDrawGridLines */
    public void h0(boolean enabled) {
        drawGridLines = enabled;
    }

    /** setDrawLabels */
    public void j0(boolean enabled) {
        drawLabels = enabled;
    }

    /** setGranularity: the smallest step between two labels */
    public void l0(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    /** setGridColor */
    public void n0(int color) {
        gridColor = color;
    }

    /** setGridDashedLine */
    public void o0(DashPathEffect effect) {
        gridDashPathEffect = effect;
    }

    /** setGridLineWidth, in dp */
    public void p0(float width) {
        gridLineWidth = Utils.convertDpToPixel(width);
    }

    /** setLabelCount; with force the labels are spread evenly from minimum to maximum */
    public void r0(int count, boolean force) {
        labelCount = Math.max(2, Math.min(25, count));
        forceLabels = force;
    }

    public void setLabelCount(int count, boolean force) {
        r0(count, force);
    }

    /** setValueFormatter */
    public void u0(l formatter) {
        valueFormatter = formatter;
    }

    public void setValueFormatter(l formatter) {
        u0(formatter);
    }

    /** removeAllLimitLines */
    public void U() {
        limitLines.clear();
    }

    /** addLimitLine */
    public void m(g_2 limitLine) {
        limitLines.add(limitLine);
    }

    /** getGridColor */
    public int z() {
        return gridColor;
    }

    /** getGridDashPathEffect */
    public DashPathEffect A() {
        return gridDashPathEffect;
    }

    /** getGridLineWidth */
    public float B() {
        return gridLineWidth;
    }

    /** getLimitLines */
    public List<g_2> D() {
        return limitLines;
    }

    /** getValueFormatter; without one the labels get as many digits as the interval needs */
    public l H() {
        return valueFormatter != null ? valueFormatter : defaultFormatter;
    }

    /** isCenterAxisLabelsEnabled */
    public boolean L() {
        return centerAxisLabels;
    }

    public void setCenterAxisLabels(boolean enabled) {
        centerAxisLabels = enabled;
    }

    /** isDrawGridLinesEnabled */
    public boolean O() {
        return drawGridLines;
    }

    /** isDrawLabelsEnabled */
    public boolean P() {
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
