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

    /** getTextColor */
    public int a() {
        return textColor;
    }

    /** getTextSize, in pixels */
    public float b() {
        return textSize;
    }

    /** getTypeface */
    public Typeface c() {
        return typeface;
    }

    /** getXOffset, in pixels */
    public float d() {
        return xOffset;
    }

    /** getYOffset, in pixels */
    public float e() {
        return yOffset;
    }

    /** isEnabled */
    public boolean f() {
        return enabled;
    }

    /** setEnabled */
    public void g(boolean enabled) {
        this.enabled = enabled;
    }

    public void setEnabled(boolean enabled) {
        g(enabled);
    }

    /** setTextColor */
    public void h(int color) {
        textColor = color;
    }

    /** setTextSize, in dp */
    public void i(float size) {
        textSize = Utils.convertDpToPixel(size);
    }

    /** setTypeface */
    public void j(Typeface tf) {
        typeface = tf;
    }

    public void setTypeface(Typeface tf) {
        j(tf);
    }

    /** setXOffset, in dp */
    public void k(float xOffset) {
        this.xOffset = Utils.convertDpToPixel(xOffset);
    }

    /** setYOffset, in dp */
    public void l(float yOffset) {
        this.yOffset = Utils.convertDpToPixel(yOffset);
    }
}
