package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/**
 * Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart), written from the
 * project's callers: ViewPortHandler. It holds the chart size, the content rectangle inside the
 * offsets, and the horizontal zoom and scroll: scaleX is how many content widths the whole x
 * range takes, transX how many pixels it is scrolled to the left.
 */
public class ViewPortHandler {

    private static final float TOLERANCE = 1f;

    protected final RectF contentRect = new RectF();
    protected float chartWidth;
    protected float chartHeight;
    private float scaleX = 1f;
    private float transX = 0f;

    public void setChartDimens(float width, float height) {
        float left = offsetLeft(), top = offsetTop(), right = offsetRight(), bottom = offsetBottom();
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

    public float contentLeft() {
        return contentRect.left;
    }

    public float contentRight() {
        return contentRect.right;
    }

    public float contentTop() {
        return contentRect.top;
    }

    public float contentBottom() {
        return contentRect.bottom;
    }

    public float contentWidth() {
        return contentRect.width();
    }

    public float contentHeight() {
        return contentRect.height();
    }

    public RectF getContentRect() {
        return contentRect;
    }

    public float getChartWidth() {
        return chartWidth;
    }

    public float getChartHeight() {
        return chartHeight;
    }

    public float offsetLeft() {
        return contentRect.left;
    }

    public float offsetRight() {
        return chartWidth - contentRect.right;
    }

    public float offsetTop() {
        return contentRect.top;
    }

    public float offsetBottom() {
        return chartHeight - contentRect.bottom;
    }

    public boolean isInBoundsLeft(float x) {
        return contentRect.left <= x + TOLERANCE;
    }

    public boolean isInBoundsRight(float x) {
        return x - TOLERANCE <= contentRect.right;
    }

    public boolean isInBoundsX(float x) {
        return isInBoundsLeft(x) && isInBoundsRight(x);
    }

    public boolean isInBoundsY(float y) {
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
