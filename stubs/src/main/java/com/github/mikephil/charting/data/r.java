package com.github.mikephil.charting.data;

import java.util.Collections;

/**
 * Stand-in for MPAndroidChart 3.x, written from its callers: PieData under its obfuscated name,
 * holding the one pie data set. Generic so that PieData can be a ChartData of IPieDataSet while
 * callers of this name use it as a ChartData of b.d.a.a.h.b.i.
 */
public class r<T extends b.d.a.a.h.b.i> extends ChartData<T> {

    public r(T dataSet) {
        super(Collections.singletonList(dataSet));
    }

    /** the sum of all slice values */
    public float getYValueSum() {
        float sum = 0f;
        for (T set : dataSets) {
            for (int n = 0; n < set.e1(); n++) {
                sum += Math.abs(set.X(n).getY());
            }
        }
        return sum;
    }
}
