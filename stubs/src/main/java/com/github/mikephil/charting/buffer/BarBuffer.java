package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart), written from the
 * project's callers: BarBuffer. Feeding a data set writes four floats per bar, left, top, right
 * and bottom in values; a stacked entry writes one such rectangle per stack value, piled on the
 * values before it (positive values upwards from 0, negative ones downwards), so a zero value
 * gives a flat rectangle on top of the pile.
 */
public class BarBuffer extends AbstractBuffer {

    protected int dataSetIndex;
    protected float barWidth = 1f;
    protected boolean inverted;

    public BarBuffer(int size) {
        super(size);
    }

    public void setDataSet(int index) {
        dataSetIndex = index;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public void setInverted(boolean inverted) {
        this.inverted = inverted;
    }

    public void feed(IBarDataSet dataSet) {
        reset();
        float half = barWidth / 2f;
        int count = (int) Math.ceil(dataSet.getEntryCount() * phaseX);
        for (int n = 0; n < count; n++) {
            BarEntry e = dataSet.getEntryForIndex(n);
            if (e == null) {
                continue;
            }
            float x = e.getX();
            float[] vals = e.getYVals();
            if (vals == null) {
                addBar(x - half, 0f, e.getY(), x + half);
                continue;
            }
            float posPile = 0f;
            float negPile = 0f;
            for (float v : vals) {
                if (v >= 0) {
                    addBar(x - half, posPile, posPile + v, x + half);
                    posPile += v;
                } else {
                    addBar(x - half, negPile, negPile + v, x + half);
                    negPile += v;
                }
            }
        }
    }

    private void addBar(float left, float from, float to, float right) {
        if (index + 4 > buffer.length) {
            return;
        }
        float top = Math.max(from, to) * phaseY;
        float bottom = Math.min(from, to) * phaseY;
        buffer[index++] = left;
        buffer[index++] = inverted ? bottom : top;
        buffer[index++] = right;
        buffer[index++] = inverted ? top : bottom;
    }
}
