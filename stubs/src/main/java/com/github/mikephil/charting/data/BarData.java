package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Stand-in for MPAndroidChart 3.x, written from its callers: BarData under its real name; it is
 * the obfuscated data.a_2.
 */
public class BarData extends a_2 {

    public BarData(List<? extends b.d.a.a.h.b.a_2> dataSets) {
        super(dataSets);
    }
}
