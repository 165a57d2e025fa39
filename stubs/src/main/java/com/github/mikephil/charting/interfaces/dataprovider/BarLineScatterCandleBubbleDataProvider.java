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

    Transformer getTransformer(YAxis.AxisDependency axis);

    boolean isInverted(YAxis.AxisDependency axis);
}
