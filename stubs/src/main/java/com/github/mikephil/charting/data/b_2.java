package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/**
 * Stand-in for MPAndroidChart 3.x, written from its callers: BarDataSet under its obfuscated
 * name. A stacked bar's range runs from minus its negative sum to its positive sum.
 */
public class b_2 extends DataSet<BarEntry> implements IBarDataSet {

    private int highLightAlpha = 120;
    private int highLightColor = Color.BLACK;

    public b_2(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    @Override
    protected float entryMin(BarEntry e) {
        return e.isStacked() ? -e.getNegativeSum() : e.getY();
    }

    @Override
    protected float entryMax(BarEntry e) {
        return e.isStacked() ? e.getPositiveSum() : e.getY();
    }

    /** setHighLightAlpha */
    public void c2(int alpha) {
        highLightAlpha = alpha;
    }

    @Override
    public int getHighLightAlpha() {
        return highLightAlpha;
    }

    @Override
    public int getHighLightColor() {
        return highLightColor;
    }

    @Override
    public boolean U0() {
        return getStackSize() > 1;
    }

    @Override
    public int getStackSize() {
        int size = 1;
        for (BarEntry e : entries) {
            if (e.getYVals() != null) {
                size = Math.max(size, e.getYVals().length);
            }
        }
        return size;
    }
}
