package b.d.a.a.e;

import com.github.mikephil.charting.utils.Utils;

/**
 * Stand-in for MPAndroidChart 3.x, written from its callers: the x axis (XAxis) under its
 * obfuscated name, with its label position (a_2 = XAxisPosition).
 */
public class j extends b.d.a.a.e.a_2 {

    /** XAxisPosition */
    public enum a_2 {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    /** height of a label, in pixels; set by the chart when it lays out its offsets */
    public float M;

    private a_2 position = a_2.TOP;
    private float labelRotationAngle = 0f;
    private boolean avoidFirstLastClipping = false;

    public j() {
        yOffset = Utils.convertDpToPixel(4f);
    }

    /** setPosition */
    public void A0(a_2 position) {
        this.position = position;
    }

    public void setPosition(a_2 position) {
        A0(position);
    }

    /** getPosition */
    public a_2 w0() {
        return position;
    }

    /** getLabelRotationAngle, in degrees */
    public float v0() {
        return labelRotationAngle;
    }

    public void setLabelRotationAngle(float angle) {
        labelRotationAngle = angle;
    }

    /** isAvoidFirstLastClippingEnabled */
    public boolean x0() {
        return avoidFirstLastClipping;
    }

    public void setAvoidFirstLastClipping(boolean enabled) {
        avoidFirstLastClipping = enabled;
    }
}
