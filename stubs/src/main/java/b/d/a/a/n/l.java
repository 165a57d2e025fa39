package b.d.a.a.n;

import android.graphics.RectF;

/**
 * Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart), written from the
 * project's callers: ViewPortHandler under its obfuscated name. It holds the chart size, the
 * content rectangle inside the offsets, and the horizontal zoom and scroll: scaleX is how many
 * content widths the whole x range takes, transX how many pixels it is scrolled to the left.
 */
public class l {

    private static final float TOLERANCE = 1f;

    protected final RectF contentRect = new RectF();
    protected float chartWidth;
    protected float chartHeight;
    private float scaleX = 1f;
    private float transX = 0f;

    public void setChartDimens(float width, float height) {
        float left = P(), top = offsetTop(), right = Q(), bottom = offsetBottom();
        chartWidth = width;
        chartHeight = height;
        restrainViewPort(left, top, right, bottom);
    }

    public boolean hasChartDimens() {
        return chartWidth > 0 && chartHeight > 0;
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        contentRect.set(offsetLeft, offsetTop, chartWidth - offsetRight, chartHeight - offsetBottom);
    }

    /** contentLeft */
    public float h() {
        return contentRect.left;
    }

    /** contentRight */
    public float i() {
        return contentRect.right;
    }

    /** contentTop */
    public float j() {
        return contentRect.top;
    }

    /** contentBottom */
    public float f() {
        return contentRect.bottom;
    }

    public float contentWidth() {
        return contentRect.width();
    }

    public float contentHeight() {
        return contentRect.height();
    }

    /** getContentRect */
    public RectF q() {
        return contentRect;
    }

    /** getChartWidth */
    public float o() {
        return chartWidth;
    }

    public float getChartHeight() {
        return chartHeight;
    }

    /** offsetLeft */
    public float P() {
        return contentRect.left;
    }

    /** offsetRight */
    public float Q() {
        return chartWidth - contentRect.right;
    }

    public float offsetTop() {
        return contentRect.top;
    }

    public float offsetBottom() {
        return chartHeight - contentRect.bottom;
    }

    /** isInBoundsLeft */
    public boolean I(float x) {
        return contentRect.left <= x + TOLERANCE;
    }

    /** isInBoundsRight */
    public boolean J(float x) {
        return x - TOLERANCE <= contentRect.right;
    }

    /** isInBoundsX */
    public boolean L(float x) {
        return I(x) && J(x);
    }

    /** isInBoundsY */
    public boolean M(float y) {
        return contentRect.top <= y + TOLERANCE && y - TOLERANCE <= contentRect.bottom;
    }

    public float getScaleX() {
        return scaleX;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = Math.max(1f, scaleX);
    }

    public float getTransX() {
        return transX;
    }

    /** the scroll that shows the right end of the x range */
    public float maxTransX() {
        return contentRect.width() * (scaleX - 1f);
    }

    /** Scrolls by transX pixels, kept at most overscroll pixels past either end. */
    public void setTransX(float transX, float overscroll) {
        this.transX = Math.max(-overscroll, Math.min(maxTransX() + overscroll, transX));
    }
}
