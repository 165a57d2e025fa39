package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.utils.Utils;

/**
 * Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart), written from the
 * project's callers: the on/off switch, offsets and text style that axes, limit lines, the legend
 * and the description share. Sizes are given in dp and kept in pixels.
 */
public abstract class ComponentBase {

    protected boolean enabled = true;
    protected float xOffset = Utils.convertDpToPixel(5f);
    protected float yOffset = Utils.convertDpToPixel(5f);
    protected Typeface typeface = null;
    protected float textSize = Utils.convertDpToPixel(10f);
    protected int textColor = Color.BLACK;

    public int getTextColor() {
        return textColor;
    }

    /** in pixels */
    public float getTextSize() {
        return textSize;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    /** in pixels */
    public float getXOffset() {
        return xOffset;
    }

    /** in pixels */
    public float getYOffset() {
        return yOffset;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    /** in dp */
    public void setTextSize(float size) {
        // No clamp here; the library keeps the size between 6 and 24 dp.
        textSize = Utils.convertDpToPixel(size);
    }

    public void setTypeface(Typeface tf) {
        typeface = tf;
    }

    /** in dp */
    public void setXOffset(float xOffset) {
        this.xOffset = Utils.convertDpToPixel(xOffset);
    }

    /** in dp */
    public void setYOffset(float yOffset) {
        this.yOffset = Utils.convertDpToPixel(yOffset);
    }
}
