package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.Typeface;

import com.github.mikephil.charting.data.Entry;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart), written from the
 * project's callers: what renderers and chart data ask of a data set. The one-letter names are
 * the obfuscated ones the project's renderers call.
 */
public interface IDataSet<E extends Entry> {

    /** getEntryCount */
    int e1();

    /** getEntryForIndex */
    E X(int index);

    /** getEntryIndex */
    int s(Entry entry);

    /** getAxisDependency */
    YAxis.AxisDependency a1();

    /** getValueFormatter */
    ValueFormatter T();

    /** getIconsOffset */
    MPPointF f1();

    /** isDrawValuesEnabled */
    boolean V0();

    /** isDrawIconsEnabled */
    boolean B();

    /** getValueTextColor of the value at index */
    int u0(int index);

    /** getColor of the value at index */
    int d0(int index);

    String getLabel();

    boolean isVisible();

    boolean isHighlightEnabled();

    Typeface getValueTypeface();

    float getValueTextSize();

    /** the entry whose x is closest to x, or null when there is none */
    E getEntryForXValue(float x);

    void calcMinMax();

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    void setValueFormatter(ValueFormatter formatter);

    void setValueTextColor(int color);

    void setValueTextSize(float size);

    void setValueTypeface(Typeface tf);

    void setDrawValues(boolean enabled);
}
