package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Stand-in for MPAndroidChart 3.x, written from its callers: BarDataSet under its real name; it
 * is the obfuscated data.b_2.
 */
public class BarDataSet extends b_2 {

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }
}
