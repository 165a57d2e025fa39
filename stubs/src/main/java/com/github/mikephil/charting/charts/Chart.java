package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.highlight.Highlight;

import com.github.mikephil.charting.utils.ViewPortHandler;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.utils.Utils;

/**
 * Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart), written from the
 * project's callers: a chart view holding its data, view port, animator, highlights and extra
 * offsets. When its data or size changes it lays itself out again (notifyDataSetChanged);
 * onDraw of a subclass draws it, on screen or into any Canvas given to draw().
 */
public abstract class Chart extends View {

    private static final String LOG_TAG = "MPAndroidChart";

    protected ChartData<?> data;
    protected final ViewPortHandler viewPort = new ViewPortHandler();
    protected final ChartAnimator animator = new ChartAnimator();
    protected final Description description = new Description();
    protected final Legend legend = new Legend();
    protected final Paint infoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected String noDataText = "No chart data available.";
    protected boolean logEnabled;
    protected boolean touchEnabled = true;
    protected boolean highlightPerTapEnabled = true;
    protected float dragDecelerationFrictionCoef = 0.9f;
    protected IMarker marker;
    protected boolean drawMarkers = true;
    protected Highlight[] highlighted;
    protected float extraLeftOffset;
    protected float extraTopOffset;
    protected float extraRightOffset;
    protected float extraBottomOffset;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        infoPaint.setColor(Color.rgb(247, 189, 51));
        infoPaint.setTextAlign(Paint.Align.CENTER);
        infoPaint.setTextSize(Utils.convertDpToPixel(12f));
    }

    public void setData(ChartData<?> data) {
        this.data = data;
        highlighted = null;
        if (data != null) {
            if (logEnabled) {
                Log.i(LOG_TAG, "Data is set: " + data.getDataSetCount() + " data sets, " + data.getEntryCount() + " entries");
            }
            // Unlike the library, this stub gives the data sets no default value formatter before
            // the relayout.
            notifyDataSetChanged();
        }
        invalidate();
    }

    public ChartData<?> getData() {
        return data;
    }

    /** recomputes ranges, axes and offsets from the data */
    public abstract void notifyDataSetChanged();

    /** Places the content rectangle inside the chart. */
    protected abstract void calculateOffsets();

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Any size, zero included, goes to the view port here; the library passes a size on only
        // when both sides are between 1 and 9999.
        viewPort.setChartDimens(w, h);
        if (data != null) {
            notifyDataSetChanged();
        } else {
            calculateOffsets();
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /** Draws the no-data text when there is nothing else to draw; returns whether it did. */
    protected boolean drawNoData(Canvas canvas) {
        // Data with no entries also counts as no data here; the library draws the no-data text
        // only when the data is null.
        if (data != null && data.getEntryCount() > 0) {
            return false;
        }
        if (!TextUtils.isEmpty(noDataText)) {
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, infoPaint);
        }
        return true;
    }

    public void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public ChartAnimator getAnimator() {
        return animator;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPort;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /** stored for fling deceleration, which this stand-in does not animate */
    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef));
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public void setDrawMarkers(boolean enabled) {
        drawMarkers = enabled;
    }

    /** in dp, added around the offsets the chart works out itself */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeftOffset = Utils.convertDpToPixel(left);
        extraTopOffset = Utils.convertDpToPixel(top);
        extraRightOffset = Utils.convertDpToPixel(right);
        extraBottomOffset = Utils.convertDpToPixel(bottom);
        calculateOffsets();
    }

    /** the value at x in data set dataSetIndex; an index out of range clears */
    public void highlightValue(float x, int dataSetIndex) {
        if (data == null || dataSetIndex < 0 || dataSetIndex >= data.getDataSetCount()) {
            highlightValues(null);
        } else {
            highlightValues(new Highlight[]{new Highlight(x, dataSetIndex)});
        }
    }

    /** null or an empty array clears the highlights */
    public void highlightValues(Highlight[] highs) {
        highlighted = highs == null || highs.length == 0 ? null : highs;
        invalidate();
    }
}
