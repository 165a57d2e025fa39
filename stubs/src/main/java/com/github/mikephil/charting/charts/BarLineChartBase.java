/*
 * notifyDataSetChanged drives the layout: it recomputes the axis ranges from the data, lets the
 * data renderer rebuild its buffers and computes the y axis labels. It then sizes the margins from
 * those labels and prepares the transformers, whose x scale shows at most the visible maximum.
 * Dragging, fitScreen and moveViewTo change only the view port's x translation, and a moveViewTo
 * made before the chart has a size is replayed from prepareTransformers.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.DataRenderer;

import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

/**
 * Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart), written from the
 * project's callers: a chart with an x axis and a left and right y axis, each drawn by a
 * replaceable renderer, and data drawn by a replaceable data renderer. When the x range is
 * wider than the visible maximum the chart shows only that much and scrolls sideways by drag.
 */
public abstract class BarLineChartBase extends Chart implements BarLineScatterCandleBubbleDataProvider {

    protected final XAxis xAxis = new XAxis();
    protected final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Transformer leftAxisTransformer = new Transformer(viewPort);
    protected final Transformer rightAxisTransformer = new Transformer(viewPort);
    protected XAxisRenderer xAxisRenderer = new XAxisRenderer(viewPort, xAxis, leftAxisTransformer);
    protected YAxisRenderer axisRendererLeft = new YAxisRenderer(viewPort, axisLeft, leftAxisTransformer);
    protected YAxisRenderer axisRendererRight = new YAxisRenderer(viewPort, axisRight, rightAxisTransformer);
    protected DataRenderer renderer;
    protected final Paint gridBackgroundPaint = new Paint();
    protected boolean drawGridBackground;
    protected boolean highlightPerDragEnabled = true;
    protected boolean dragEnabled = true;
    protected boolean scaleEnabled = true;
    protected boolean pinchZoomEnabled;
    protected boolean doubleTapToZoomEnabled = true;
    protected int maxVisibleCount = 100;
    protected float minOffset = Utils.convertDpToPixel(15f);
    protected float dragOffsetX;
    protected float visibleXRangeMaximum = Float.MAX_VALUE;
    private float pendingMoveX = Float.NaN;
    private float lastTouchX;

    public BarLineChartBase(Context context) {
        super(context);
        gridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        gridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? axisLeft : axisRight;
    }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? leftAxisTransformer : rightAxisTransformer;
    }

    @Override
    public boolean isInverted(YAxis.AxisDependency axis) {
        return getAxis(axis).isInverted();
    }

    public void setRenderer(DataRenderer renderer) {
        // A null renderer is stored here, and with data present its initBuffers call then throws;
        // MPAndroidChart ignores a null renderer instead.
        this.renderer = renderer;
        if (data != null) {
            renderer.initBuffers();
        }
    }

    public void setRendererLeftYAxis(YAxisRenderer renderer) {
        axisRendererLeft = renderer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        xAxisRenderer = renderer;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        // Stored but never read here, so a drag never moves the highlight, unlike MPAndroidChart,
        // which highlights along a drag on a fully zoomed-out chart.
        highlightPerDragEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    /** stored; zoom gestures are not offered by this stand-in */
    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    /** stored; zoom gestures are not offered by this stand-in */
    public void setPinchZoom(boolean enabled) {
        pinchZoomEnabled = enabled;
    }

    /** stored; zoom gestures are not offered by this stand-in */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    /** the smallest offset on each side, in dp */
    public void setMinOffset(float minOffset) {
        this.minOffset = Utils.convertDpToPixel(minOffset);
    }

    /** how far, in dp, a drag may pull the chart past either end of its x range */
    public void setDragOffsetX(float offset) {
        dragOffsetX = Utils.convertDpToPixel(offset);
    }

    /** At most this much of the x range is in view; the rest is reached by dragging. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        visibleXRangeMaximum = maxXRange;
        prepareTransformers();
    }

    /** the view scrolls back to the start of the x range */
    public void fitScreen() {
        viewPort.setTransX(0f, 0f);
        pendingMoveX = Float.NaN;
        invalidate();
    }

    /**
     * Scrolls so that xValue is at the left edge, or as near as the x range allows.
     * Before the chart has a size the move waits for it. The y range does not scroll.
     */
    public void moveViewTo(float xValue, float yValue, YAxis.AxisDependency axis) {
        if (!viewPort.hasChartDimens()) {
            pendingMoveX = xValue;
            return;
        }
        viewPort.setTransX(getTransformer(axis).pixelsForX(xValue), 0f);
        invalidate();
    }

    @Override
    public void notifyDataSetChanged() {
        if (data == null) {
            return;
        }
        data.calcMinMax();
        calcMinMax();
        if (renderer != null) {
            renderer.initBuffers();
        }
        axisRendererLeft.computeAxis(axisLeft.axisMinimum, axisLeft.axisMaximum, axisLeft.isInverted());
        axisRendererRight.computeAxis(axisRight.axisMinimum, axisRight.axisMaximum, axisRight.isInverted());
        calculateOffsets();
        invalidate();
    }

    protected void calcMinMax() {
        xAxis.calculate(data.getXMin(), data.getXMax());
        axisLeft.calculate(data.getYMin(YAxis.AxisDependency.LEFT), data.getYMax(YAxis.AxisDependency.LEFT));
        axisRight.calculate(data.getYMin(YAxis.AxisDependency.RIGHT), data.getYMax(YAxis.AxisDependency.RIGHT));
    }

    /** the widest label of a y axis, in pixels */
    private float labelWidth(YAxis axis) {
        Paint paint = new Paint();
        paint.setTypeface(axis.getTypeface());
        paint.setTextSize(axis.getTextSize());
        float width = 0f;
        for (int n = 0; n < axis.mEntryCount; n++) {
            width = Math.max(width, paint.measureText(axis.getValueFormatter().getAxisLabel(axis.mEntries[n], axis)));
        }
        return width;
    }

    private float yAxisOffset(YAxis axis) {
        boolean outside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        return axis.isEnabled() && axis.isDrawLabelsEnabled() && outside ? labelWidth(axis) + axis.getXOffset() : 0f;
    }

    @Override
    protected void calculateOffsets() {
        Paint paint = new Paint();
        paint.setTypeface(xAxis.getTypeface());
        paint.setTextSize(xAxis.getTextSize());
        Paint.FontMetrics fm = paint.getFontMetrics();
        xAxis.mLabelRotatedHeight = fm.descent - fm.ascent;

        float left = extraLeftOffset + yAxisOffset(axisLeft);
        float right = extraRightOffset + yAxisOffset(axisRight);
        float top = extraTopOffset;
        float bottom = extraBottomOffset;
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            float height = xAxis.mLabelRotatedHeight + xAxis.getYOffset();
            XAxis.XAxisPosition position = xAxis.getPosition();
            if (position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.BOTH_SIDED) {
                top += height;
            }
            if (position == XAxis.XAxisPosition.BOTTOM || position == XAxis.XAxisPosition.BOTH_SIDED) {
                bottom += height;
            }
        }
        viewPort.restrainViewPort(Math.max(minOffset, left), Math.max(minOffset, top),
                Math.max(minOffset, right), Math.max(minOffset, bottom));
        prepareTransformers();
    }

    /** Maps both y axes and the visible part of the x range onto the content rectangle. */
    protected void prepareTransformers() {
        float visible = Math.min(xAxis.axisRange, visibleXRangeMaximum);
        viewPort.setScaleX(visible > 0f ? xAxis.axisRange / visible : 1f);
        leftAxisTransformer.prepareMatrixValuePx(xAxis.axisMinimum, xAxis.axisRange,
                axisLeft.axisRange, axisLeft.axisMinimum, axisLeft.isInverted());
        rightAxisTransformer.prepareMatrixValuePx(xAxis.axisMinimum, xAxis.axisRange,
                axisRight.axisRange, axisRight.axisMinimum, axisRight.isInverted());
        viewPort.setTransX(viewPort.getTransX(), 0f);
        if (!Float.isNaN(pendingMoveX) && viewPort.hasChartDimens()) {
            float x = pendingMoveX;
            pendingMoveX = Float.NaN;
            moveViewTo(x, 0f, YAxis.AxisDependency.LEFT);
        }
    }

    @Override
    public float getLowestVisibleX() {
        return Math.max(xAxis.axisMinimum, leftAxisTransformer.valueX(viewPort.contentLeft()));
    }

    @Override
    public float getHighestVisibleX() {
        return Math.min(xAxis.axisMaximum, leftAxisTransformer.valueX(viewPort.contentRight()));
    }

    @Override
    public float getYChartMax() {
        return Math.max(axisLeft.axisMaximum, axisRight.axisMaximum);
    }

    @Override
    public int getMaxVisibleCount() {
        return maxVisibleCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawNoData(canvas) || renderer == null) {
            return;
        }
        if (drawGridBackground) {
            canvas.drawRect(viewPort.getContentRect(), gridBackgroundPaint);
        }
        // x labels follow the scrolled view
        xAxisRenderer.computeAxis(getLowestVisibleX(), getHighestVisibleX(), false);

        xAxisRenderer.renderAxisLine(canvas);
        axisRendererLeft.renderAxisLine(canvas);
        axisRendererRight.renderAxisLine(canvas);
        xAxisRenderer.renderGridLines(canvas);
        axisRendererLeft.renderGridLines(canvas);
        axisRendererRight.renderGridLines(canvas);

        int save = canvas.save();
        canvas.clipRect(viewPort.getContentRect());
        renderer.drawData(canvas);
        if (highlighted != null) {
            renderer.drawHighlighted(canvas, highlighted);
        }
        canvas.restoreToCount(save);
        renderer.drawExtras(canvas);

        xAxisRenderer.renderLimitLines(canvas);
        axisRendererLeft.renderLimitLines(canvas);
        axisRendererRight.renderLimitLines(canvas);

        xAxisRenderer.renderAxisLabels(canvas);
        axisRendererLeft.renderAxisLabels(canvas);
        axisRendererRight.renderAxisLabels(canvas);
        renderer.drawValues(canvas);
        drawMarkers(canvas);
    }

    /** The marker, if any, sits on top of each highlighted value. */
    private void drawMarkers(Canvas canvas) {
        if (marker == null || !drawMarkers || highlighted == null) {
            return;
        }
        for (Highlight high : highlighted) {
            IDataSet<?> set = data.getDataSetByIndex(high.getDataSetIndex());
            Entry entry = set == null ? null : set.getEntryForXValue(high.getX());
            if (entry == null) {
                continue;
            }
            float[] pt = {entry.getX(), entry.getY() * animator.getPhaseY()};
            getTransformer(set.getAxisDependency()).pointValuesToPixel(pt);
            if (viewPort.isInBoundsX(pt[0]) && viewPort.isInBoundsY(pt[1])) {
                marker.draw(canvas, pt[0], pt[1]);
            }
        }
    }

    /** A sideways drag scrolls the x range; on release the view springs back inside it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !dragEnabled || data == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            // A touch here only starts a drag, so a tap highlights no value and a release does not
            // fling, unlike MPAndroidChart, whose touch listener highlights the tapped value and
            // flings on release.
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                viewPort.setTransX(viewPort.getTransX() - (event.getX() - lastTouchX), dragOffsetX);
                lastTouchX = event.getX();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                viewPort.setTransX(viewPort.getTransX(), 0f);
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
