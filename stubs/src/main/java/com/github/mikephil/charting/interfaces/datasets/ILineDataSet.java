package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

/**
 * Stand-in for MPAndroidChart 3.x, written from its callers: ILineDataSet.
 */
public interface ILineDataSet extends IDataSet<Entry> {

    /** in pixels */
    float getCircleRadius();

    boolean isDrawCirclesEnabled();
}
