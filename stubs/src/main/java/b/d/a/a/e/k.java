package b.d.a.a.e;

import android.graphics.Color;
import com.github.mikephil.charting.utils.Utils;

/**
 * Stand-in for MPAndroidChart 3.x, written from its callers: the y axis (YAxis) under its
 * obfuscated name, with its side (a_2 = AxisDependency) and label position
 * (b_2 = YAxisLabelPosition).
 */
public class k extends b.d.a.a.e.a_2 {

    /** AxisDependency */
    public enum a_2 {
        LEFT, RIGHT
    }

    /** YAxisLabelPosition */
    public enum b_2 {
        OUTSIDE_CHART, INSIDE_CHART
    }

    private final a_2 dependency;
    private b_2 position = b_2.OUTSIDE_CHART;
    private boolean inverted = false;
    private boolean drawZeroLine = false;
    private int zeroLineColor = Color.GRAY;
    private float zeroLineWidth = Utils.convertDpToPixel(1f);

    public k(a_2 dependency) {
        this.dependency = dependency;
        xOffset = 0f;
    }

    public a_2 getAxisDependency() {
        return dependency;
    }

    /** setPosition */
    public void R0(b_2 position) {
        this.position = position;
    }

    public void setPosition(b_2 position) {
        R0(position);
    }

    public b_2 getLabelPosition() {
        return position;
    }

    public boolean isInverted() {
        return inverted;
    }

    public void setInverted(boolean inverted) {
        this.inverted = inverted;
    }

    /** isDrawZeroLineEnabled */
    public boolean H0() {
        return drawZeroLine;
    }

    public void setDrawZeroLine(boolean enabled) {
        drawZeroLine = enabled;
    }

    public int getZeroLineColor() {
        return zeroLineColor;
    }

    public float getZeroLineWidth() {
        return zeroLineWidth;
    }
}
