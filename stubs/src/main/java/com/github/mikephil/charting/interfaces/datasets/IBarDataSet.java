package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

/**
 * Stand-in for MPAndroidChart 3.x, written from its callers: IBarDataSet.
 */
public interface IBarDataSet extends IDataSet<BarEntry> {

    boolean isStacked();

    /** the largest number of values stacked in one bar */
    int getStackSize();

    int getHighLightColor();

    int getHighLightAlpha();
}
