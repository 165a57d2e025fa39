package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Stand-in for MPAndroidChart 3.x, written from its callers: LineDataProvider.
 */
public interface LineDataProvider extends BarLineScatterCandleBubbleDataProvider {

    ChartData<ILineDataSet> getLineData();
}
