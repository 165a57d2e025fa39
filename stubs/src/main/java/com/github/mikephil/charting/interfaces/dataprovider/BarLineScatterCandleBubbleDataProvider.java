package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.ChartData;

import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.components.YAxis;

/**
 * Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart), written from the
 * project's callers: what renderers ask of a chart with x and y axes.
 */
public interface BarLineScatterCandleBubbleDataProvider {

    ChartData<?> getData();

    int getMaxVisibleCount();

    float getYChartMax();

    float getLowestVisibleX();

    float getHighestVisibleX();

    /** getTransformer */
    Transformer a(YAxis.AxisDependency axis);

    /** isInverted */
    boolean f(YAxis.AxisDependency axis);
}
