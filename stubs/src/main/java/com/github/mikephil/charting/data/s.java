package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

/**
 * Stand-in for MPAndroidChart 3.x, written from its callers: PieDataSet under its obfuscated
 * name, with where its values sit (a_2 = ValuePosition).
 */
public class s extends DataSet<PieEntry> implements IPieDataSet {

    /** ValuePosition */
    public enum a_2 {
        INSIDE_SLICE, OUTSIDE_SLICE
    }

    private float sliceSpace = 0f;
    private float selectionShift = Utils.convertDpToPixel(18f);
    private int valueLineColor = Color.BLACK;
    private a_2 yValuePosition = a_2.INSIDE_SLICE;

    public s(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    /** setSliceSpace, in dp, at most 20 */
    public void V1(float space) {
        sliceSpace = Utils.convertDpToPixel(Math.max(0f, Math.min(20f, space)));
    }

    /** setSelectionShift, in dp */
    public void W1(float shift) {
        selectionShift = Utils.convertDpToPixel(shift);
    }

    /** setValueLineColor */
    public void Y1(int color) {
        valueLineColor = color;
    }

    /** setYValuePosition */
    public void e2(a_2 position) {
        yValuePosition = position;
    }

    @Override
    public float getSliceSpace() {
        return sliceSpace;
    }

    @Override
    public float getSelectionShift() {
        return selectionShift;
    }

    @Override
    public int getValueLineColor() {
        return valueLineColor;
    }

    @Override
    public a_2 getYValuePosition() {
        return yValuePosition;
    }
}
