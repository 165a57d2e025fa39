package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Stand-in for MPAndroidChart 3.x, written from its callers: BarData under its obfuscated name,
 * bar data sets and the bar width in x units.
 */
public class a_2 extends ChartData<b.d.a.a.h.b.a_2> {

    private float barWidth = 0.85f;

    public a_2(List<? extends b.d.a.a.h.b.a_2> dataSets) {
        super(dataSets);
    }

    /** setBarWidth */
    public void T(float width) {
        barWidth = width;
    }

    /** getBarWidth */
    public float Q() {
        return barWidth;
    }
}
