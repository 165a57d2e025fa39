package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.Collections;

/**
 * Stand-in for MPAndroidChart 3.x, written from its callers: PieData, holding the one pie data
 * set.
 */
public class PieData extends ChartData<IPieDataSet> {

    public PieData(IPieDataSet dataSet) {
        super(Collections.singletonList(dataSet));
    }

    /** the sum of all slice values */
    public float getYValueSum() {
        float sum = 0f;
        for (IPieDataSet set : dataSets) {
            for (int n = 0; n < set.getEntryCount(); n++) {
                sum += Math.abs(set.getEntryForIndex(n).getY());
            }
        }
        return sum;
    }
}
