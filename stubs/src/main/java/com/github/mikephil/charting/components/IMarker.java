package com.github.mikephil.charting.components;

import android.graphics.Canvas;

/**
 * Stand-in for MPAndroidChart 3.x, written from its callers: a marker drawn over the highlighted
 * value (callers pass null).
 */
public interface IMarker {

    /**
     * Only draw is declared here; the library's IMarker also has refreshContent and offset
     * methods.
     */
    void draw(Canvas canvas, float posX, float posY);
}
