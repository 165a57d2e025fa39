package com.github.mikephil.charting.utils;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart), written from the
 * project's callers: Transformer, turning values of one y axis into pixels of the content
 * rectangle, with the view port's horizontal zoom and scroll.
 */
public class Transformer {

    protected final ViewPortHandler viewPort;
    private float xMin;
    private float xRange = 1f;
    private float yMin;
    private float yRange = 1f;
    private boolean inverted;

    public Transformer(ViewPortHandler viewPort) {
        this.viewPort = viewPort;
    }

    /** prepareMatrixValuePx: the x range and y range that fill the content rectangle */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin, boolean inverted) {
        this.xMin = xChartMin;
        this.xRange = deltaX == 0f ? 1f : deltaX;
        this.yMin = yChartMin;
        this.yRange = deltaY == 0f ? 1f : deltaY;
        this.inverted = inverted;
    }

    private float pixelsPerX() {
        return viewPort.contentWidth() * viewPort.getScaleX() / xRange;
    }

    /** x,y value pairs become pixel pairs in place */
    public void pointValuesToPixel(float[] pts) {
        float px = pixelsPerX();
        // Vertical zoom and scroll are ignored here, while MPAndroidChart's touch matrix applies
        // them too.
        float py = viewPort.contentHeight() / yRange;
        for (int n = 0; n + 1 < pts.length; n += 2) {
            pts[n] = viewPort.contentLeft() + (pts[n] - xMin) * px - viewPort.getTransX();
            float dy = (pts[n + 1] - yMin) * py;
            pts[n + 1] = inverted ? viewPort.contentTop() + dy : viewPort.contentBottom() - dy;
        }
    }

    /** the x value at pixel x */
    public float valueX(float pixelX) {
        return xMin + (pixelX - viewPort.contentLeft() + viewPort.getTransX()) / pixelsPerX();
    }

    /** pixels from x value 0 to x value x, at the current zoom */
    public float pixelsForX(float x) {
        return (x - xMin) * pixelsPerX();
    }

    /**
     * Pixel pairs of the entries from index from to index to, the x part cut by phaseX and y
     * scaled by phaseY.
     */
    public float[] generateTransformedValuesLine(ILineDataSet dataSet, float phaseX, float phaseY, int from, int to) {
        int count = Math.max(0, (int) ((to - from) * phaseX) + 1);
        float[] positions = new float[count * 2];
        for (int n = 0; n < count; n++) {
            Entry e = dataSet.getEntryForIndex(from + n);
            if (e != null) {
                positions[n * 2] = e.getX();
                positions[n * 2 + 1] = e.getY() * phaseY;
            }
        }
        pointValuesToPixel(positions);
        return positions;
    }
}
