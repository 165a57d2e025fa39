package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

/**
 * Stand-in for MPAndroidChart 3.x, written from its callers: ChartData under its real name; it is
 * the obfuscated data.k.
 */
public class ChartData<T extends IDataSet<? extends Entry>> extends k<T> {

    public ChartData(List<? extends T> dataSets) {
        super(dataSets);
    }
}
