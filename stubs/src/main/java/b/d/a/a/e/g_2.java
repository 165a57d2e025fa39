package b.d.a.a.e;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.utils.Utils;

/**
 * Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart), written from the
 * project's callers: a limit line (LimitLine) drawn across the chart at one axis value, with an
 * optional label placed at one of four corners (a_2 = LimitLabelPosition).
 */
public class g_2 extends ComponentBase {

    /** LimitLabelPosition */
    public enum a_2 {
        LEFT_TOP, LEFT_BOTTOM, RIGHT_TOP, RIGHT_BOTTOM
    }

    private final float limit;
    private final String label;
    private float lineWidth = Utils.convertDpToPixel(2f);
    private int lineColor = Color.rgb(237, 91, 91);
    private DashPathEffect dashPathEffect = null;
    private Paint.Style textStyle = Paint.Style.FILL_AND_STROKE;
    private a_2 labelPosition = a_2.RIGHT_TOP;

    public g_2(float limit) {
        this(limit, "");
    }

    public g_2(float limit, String label) {
        this.limit = limit;
        this.label = label;
    }

    /** enableDashedLine, lengths in pixels */
    public void n(float lineLength, float spaceLength, float phase) {
        dashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    /** getDashPathEffect */
    public DashPathEffect o() {
        return dashPathEffect;
    }

    /** getLabel */
    public String p() {
        return label;
    }

    /** getLabelPosition */
    public a_2 q() {
        return labelPosition;
    }

    /** getLimit */
    public float r() {
        return limit;
    }

    /** getLineColor */
    public int s() {
        return lineColor;
    }

    /** getLineWidth, in pixels */
    public float t() {
        return lineWidth;
    }

    /** getTextStyle */
    public Paint.Style u() {
        return textStyle;
    }

    /** setLabelPosition */
    public void x(a_2 position) {
        labelPosition = position;
    }

    /** setLineColor */
    public void y(int color) {
        lineColor = color;
    }

    /** setLineWidth, in dp, kept between 0.2 and 12 */
    public void z(float width) {
        lineWidth = Utils.convertDpToPixel(Math.max(0.2f, Math.min(12f, width)));
    }
}
