package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

/**
 * Stand-in for MPAndroidChart 3.x, written from its callers: IPieDataSet.
 */
public interface IPieDataSet extends IDataSet<PieEntry> {

    /** space between slices, in pixels */
    float getSliceSpace();

    /** how far a highlighted slice moves out, in pixels */
    float getSelectionShift();

    PieDataSet.ValuePosition getYValuePosition();

    int getValueLineColor();
}
