package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart), written from the
 * project's callers: ChartData, the data sets one chart draws and their value range.
 */
public class ChartData<T extends IDataSet<? extends Entry>> {

    protected final List<T> dataSets;
    protected float xMin;
    protected float xMax;
    protected float leftYMin;
    protected float leftYMax;
    protected float rightYMin;
    protected float rightYMax;

    public ChartData(List<? extends T> dataSets) {
        // The list is copied here, so data sets the caller adds to its own list later are not
        // seen, whereas MPAndroidChart's ChartData keeps the caller's list.
        this.dataSets = new ArrayList<>(dataSets);
        calcMinMax();
    }

    /** Recomputes the ranges after entries changed (notifyDataChanged). */
    public void calcMinMax() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        leftYMin = Float.MAX_VALUE;
        leftYMax = -Float.MAX_VALUE;
        rightYMin = Float.MAX_VALUE;
        rightYMax = -Float.MAX_VALUE;
        for (T set : dataSets) {
            set.calcMinMax();
            if (set.getEntryCount() == 0) {
                continue;
            }
            xMin = Math.min(xMin, set.getXMin());
            xMax = Math.max(xMax, set.getXMax());
            if (set.getAxisDependency() == YAxis.AxisDependency.LEFT) {
                leftYMin = Math.min(leftYMin, set.getYMin());
                leftYMax = Math.max(leftYMax, set.getYMax());
            } else {
                rightYMin = Math.min(rightYMin, set.getYMin());
                rightYMax = Math.max(rightYMax, set.getYMax());
            }
        }
        // an axis without its own data sets shares the other axis' range
        if (leftYMin == Float.MAX_VALUE) {
            leftYMin = rightYMin;
            leftYMax = rightYMax;
        }
        if (rightYMin == Float.MAX_VALUE) {
            rightYMin = leftYMin;
            rightYMax = leftYMax;
        }
    }

    public float getXMin() {
        // With no entries at all, this and the other range getters give 0 in this stub, whereas
        // MPAndroidChart's return the untouched Float.MAX_VALUE or -Float.MAX_VALUE starting
        // values.
        return xMin == Float.MAX_VALUE ? 0f : xMin;
    }

    public float getXMax() {
        return xMax == -Float.MAX_VALUE ? 0f : xMax;
    }

    public float getYMin(YAxis.AxisDependency axis) {
        float min = axis == YAxis.AxisDependency.LEFT ? leftYMin : rightYMin;
        return min == Float.MAX_VALUE ? 0f : min;
    }

    public float getYMax(YAxis.AxisDependency axis) {
        float max = axis == YAxis.AxisDependency.LEFT ? leftYMax : rightYMax;
        return max == -Float.MAX_VALUE ? 0f : max;
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return index >= 0 && index < dataSets.size() ? dataSets.get(index) : null;
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : dataSets) {
            count += set.getEntryCount();
        }
        return count;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        for (T set : dataSets) {
            set.setValueFormatter(formatter);
        }
    }

    /** in dp */
    public void setValueTextSize(float size) {
        for (T set : dataSets) {
            set.setValueTextSize(size);
        }
    }

    public void setValueTextColor(int color) {
        for (T set : dataSets) {
            set.setValueTextColor(color);
        }
    }

    public void setValueTypeface(Typeface tf) {
        for (T set : dataSets) {
            set.setValueTypeface(tf);
        }
    }

    public void setDrawValues(boolean enabled) {
        for (T set : dataSets) {
            set.setDrawValues(enabled);
        }
    }
}
