package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.BarData;

/**
 * Stand-in for MPAndroidChart 3.x, written from its callers: BarDataProvider.
 */
public interface BarDataProvider extends BarLineScatterCandleBubbleDataProvider {

    BarData getBarData();

    boolean isDrawValueAboveBarEnabled();
}
