package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart 3.x, written from its callers: a bar made of stacked values; its y
 * is the sum of the stack.
 */
public class BarEntry extends Entry {

    private final float[] yVals;
    private float positiveSum;
    private float negativeSum;

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        this.yVals = vals;
        if (vals != null) {
            for (float v : vals) {
                if (v >= 0) {
                    positiveSum += v;
                } else {
                    negativeSum -= v;
                }
            }
        }
    }

    private static float sum(float[] vals) {
        float sum = 0f;
        if (vals != null) {
            for (float v : vals) {
                sum += v;
            }
        }
        return sum;
    }

    public float[] getYVals() {
        return yVals;
    }

    public boolean isStacked() {
        return yVals != null;
    }

    public float getPositiveSum() {
        return positiveSum;
    }

    /** the sum of the negative values, as a positive number */
    public float getNegativeSum() {
        return negativeSum;
    }
}
