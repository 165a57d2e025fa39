package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.Typeface;

import com.github.mikephil.charting.data.Entry;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart), written from the
 * project's callers: what renderers and chart data ask of a data set.
 */
public interface IDataSet<E extends Entry> {

    int getEntryCount();

    E getEntryForIndex(int index);

    int getEntryIndex(Entry entry);

    YAxis.AxisDependency getAxisDependency();

    ValueFormatter getValueFormatter();

    MPPointF getIconsOffset();

    boolean isDrawValuesEnabled();

    boolean isDrawIconsEnabled();

    /** of the value at index */
    int getValueTextColor(int index);

    /** of the value at index */
    int getColor(int index);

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
