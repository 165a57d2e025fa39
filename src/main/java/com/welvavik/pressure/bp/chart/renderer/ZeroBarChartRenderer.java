/*
 * Draws bar data sets as rounded bars and keeps very small bars visible. Each bar's drawn height
 * is the height difference between two consecutive buffer rectangles. A difference under 30 pixels
 * is drawn as a 30 pixel rounded bar whose alpha falls with the difference. Value labels follow
 * the base layout, except that stacked values at even stack positions are placed no lower than
 * minValue. minValue is a fifteenth of the chart's Y maximum, recomputed in initBuffers and at the
 * start of each drawDataSet call, and drawValues reads whatever was stored last.
 */
package com.welvavik.pressure.bp.chart.renderer;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.buffer.AbstractBuffer;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;

import java.util.List;

/**
 * 当柱状图值很小时显示固定高度的圆角长方形，模拟0
 */
public class ZeroBarChartRenderer extends BarChartRenderer {

    private final String tag = "ZeroBarChartRender";
    //渐变
    private float zeroBarThresholds[] = new float[]{0.3f, 30f, 0.3f, 0.0f};
    /**
     * The lowest value used to place even-indexed stack labels; it stays 10 only until the first
     * initBuffers or drawDataSet call replaces it.
     */
    private float minValue = 10f;

    public ZeroBarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }


    @Override
    public void drawValues(Canvas c) {
        if (isDrawingValuesAllowed(mChart)) {
            List<IBarDataSet> dataSets = mChart.getBarData().getDataSets();

            // A 4.5dp gap between the end of a bar and its label.
            final float offset = Utils.convertDpToPixel(4.5f);
            boolean drawValueAboveBar = mChart.isDrawValueAboveBarEnabled();

            for (int i = 0; i < mChart.getBarData().getDataSetCount(); i++) {

                IBarDataSet set = dataSets.get(i);

                if (!shouldDrawValues(set))
                    continue;


                applyValueTextStyle(set);

                boolean isInverted = mChart.isInverted(set.getAxisDependency());

                // calculate the correct offset depending on the draw position of the value
                float valueTextHeight = Utils.calcTextHeight(mValuePaint, "8");
                // With labels above bars, a positive value's label goes above the top and a
                // negative one's goes below the bottom by the text height plus the gap; e.g. with
                // a gap of 13.5 and a text height of 20, posOffset is -13.5 and negOffset is 33.5.
                float posOffset = (drawValueAboveBar ? -offset : valueTextHeight + offset);
                float negOffset = (drawValueAboveBar ? valueTextHeight + offset : -offset);

                if (isInverted) {
                    // On an inverted axis both are mirrored and shifted by the text height: the
                    // same numbers give 13.5 - 20 = -6.5 and -33.5 - 20 = -53.5.
                    posOffset = -posOffset - valueTextHeight;
                    negOffset = -negOffset - valueTextHeight;
                }

                // get the buffer
                AbstractBuffer buffer = mBarBuffers[i];
                // phaseY scales the stacked label positions below while an animation runs.
                float phaseY = mAnimator.getPhaseY();

                ValueFormatter formatter = set.getValueFormatter();

                // A pooled point, converted from dp to pixels and handed back to the pool once
                // this data set is done.
                MPPointF iconsOffset = MPPointF.getInstance(set.getIconsOffset());
                iconsOffset.x = Utils.convertDpToPixel(iconsOffset.x);
                iconsOffset.y = Utils.convertDpToPixel(iconsOffset.y);

                // if only single values are drawn (sum)
                if (!set.isStacked()) {

                    // Each bar takes 4 floats (left, top, right, bottom), and only the phaseX
                    // share of the buffer is visited, so labels appear in step with an x
                    // animation.
                    for (int bufferIndex = 0; bufferIndex < buffer.buffer.length * mAnimator.getPhaseX(); bufferIndex += 4) {

                        // A label's x is the horizontal centre of its bar.
                        float x = (buffer.buffer[bufferIndex] + buffer.buffer[bufferIndex + 2]) / 2f;

                        if (!mViewPortHandler.isInBoundsRight(x))
                            break;

                        if (!mViewPortHandler.isInBoundsY(buffer.buffer[bufferIndex + 1]) || !mViewPortHandler.isInBoundsLeft(x))
                            continue;

                        // With 4 floats per bar, bufferIndex / 4 is the entry index.
                        int index = bufferIndex / 4;

                        BarEntry entry = set.getEntryForIndex(index);
                        float val = entry.getY();

                        if (set.isDrawValuesEnabled()) {
                            String formattedValue = formatter.getBarLabel(entry);
                            drawValue(c,
                                    formattedValue,
                                    x,
                                    val >= 0 ? buffer.buffer[bufferIndex + 1] + posOffset : buffer.buffer[bufferIndex + 3] + negOffset,
                                    set.getValueTextColor(index));
                        }

                        if (entry.getIcon() != null && set.isDrawIconsEnabled()) {

                            Drawable icon = entry.getIcon();

                            float py = val >= 0 ? buffer.buffer[bufferIndex + 1] + posOffset : buffer.buffer[bufferIndex + 3] + negOffset;

                            Utils.drawImage(
                                    c,
                                    icon,
                                    (int)(x + iconsOffset.x),
                                    (int)(py + iconsOffset.y),
                                    icon.getIntrinsicWidth(),
                                    icon.getIntrinsicHeight());
                        }
                    }
                } else {
                    // if each value of a potential stack should be drawn

                    Transformer trans = mChart.getTransformer(set.getAxisDependency());

                    // bufferIndex walks the buffer and index walks the entries; they advance at
                    // different rates because a stacked entry owns 4 floats per stack value.
                    int bufferIndex = 0;
                    int index = 0;

                    while (index < set.getEntryCount() * mAnimator.getPhaseX()) {

                        BarEntry entry = set.getEntryForIndex(index);

                        float[] vals = entry.getYVals();
                        float x = (buffer.buffer[bufferIndex] + buffer.buffer[bufferIndex + 2]) / 2f;

                        int color = set.getValueTextColor(index);

                        if (vals != null) {

                            // draw stack values
                            float[] transformed = new float[vals.length * 2];

                            // idx steps over x,y pairs in transformed and valueIndex over vals;
                            // only y is filled, and x stays 0 because x is taken from the buffer.
                            int idx = 0;
                            int valueIndex = 0;
                            while (idx < transformed.length) {
                                float value = vals[valueIndex];

                                // every other stack value is raised to the minimum bar height
                                if (valueIndex % 2 == 0) {
                                    // With minValue 10, the stack {3, 5, 2} is placed at 10, 5 and
                                    // 10 (times phaseY), while the labels still show 3, 5 and 2.
                                    value = value < minValue ? minValue : value;
                                }

                                // Each value is mapped on its own, not added to the values below
                                // it in the stack.
                                transformed[idx + 1] = value * phaseY;

                                idx += 2;
                                valueIndex++;
                            }

                            trans.pointValuesToPixel(transformed);

                            for (int vIdx = 0; vIdx < transformed.length; vIdx += 2) {

                                float val = vals[vIdx / 2];

                                // The first stack value's label uses negOffset and every later one
                                // uses posOffset, whatever its sign.
                                float y = transformed[vIdx + 1] + (vIdx == 0 ? negOffset : posOffset);

                                if (!mViewPortHandler.isInBoundsRight(x))
                                    break;

                                if (!mViewPortHandler.isInBoundsY(y) || !mViewPortHandler.isInBoundsLeft(x))
                                    continue;

                                if (set.isDrawValuesEnabled()) {
                                    String formattedValue = formatter.getBarStackedLabel(val, entry);
                                    drawValue(c,
                                            formattedValue,
                                            x,
                                            y,
                                            color);
                                }

                                if (entry.getIcon() != null && set.isDrawIconsEnabled()) {

                                    Drawable icon = entry.getIcon();

                                    Utils.drawImage(
                                            c,
                                            icon,
                                            (int)(x + iconsOffset.x),
                                            (int)(y + iconsOffset.y),
                                            icon.getIntrinsicWidth(),
                                            icon.getIntrinsicHeight());
                                }
                            }
                        } else {
                            // we still draw stacked bars, but there is one non-stacked in between

                            if (!mViewPortHandler.isInBoundsRight(x))
                                break;

                            // This skip has to advance both counters itself, because continue
                            // bypasses the increments at the end of the loop.
                            if (!mViewPortHandler.isInBoundsY(buffer.buffer[bufferIndex + 1]) || !mViewPortHandler.isInBoundsLeft(x)) {
                                bufferIndex += 4;
                                index++;
                                continue;
                            }

                            if (set.isDrawValuesEnabled()) {
                                String formattedValue = formatter.getBarLabel(entry);
                                drawValue(c,
                                       formattedValue,
                                        x,
                                        buffer.buffer[bufferIndex + 1] + (entry.getY() >= 0 ? posOffset : negOffset),
                                        color);
                            }

                            if (entry.getIcon() != null && set.isDrawIconsEnabled()) {

                                Drawable icon = entry.getIcon();

                                float py = buffer.buffer[bufferIndex + 1] + (entry.getY() >= 0 ? posOffset : negOffset);

                                Utils.drawImage(
                                        c,
                                        icon,
                                        (int)(iconsOffset.x + x),
                                        (int)(py + iconsOffset.y),
                                        icon.getIntrinsicWidth(),
                                        icon.getIntrinsicHeight());
                            }
                        }

                        // A non-stacked entry uses 4 floats and a stacked one 4 per stack value;
                        // e.g. a 3-value stack moves bufferIndex on by 12.
                        if (vals == null) {
                            bufferIndex += 4;
                        } else {
                            bufferIndex += 4 * vals.length;
                        }

                        index++;
                    }
                }

                MPPointF.recycleInstance(iconsOffset);
            }
        }
    }

    @Override
    public void initBuffers() {
        super.initBuffers();
        // super allocates the buffers first; minValue then becomes a fifteenth of the Y maximum,
        // e.g. 150 gives 10.
        minValue = mChart.getYChartMax() / 15f;
    }

    @Override
    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {

        try {
            // Without allocated buffers the call logs a message and draws nothing for this data
            // set.
            if (mBarBuffers == null) {
                app.util.AdLogger.debug("zzz ZeroBarChartRender buffer is null ,crash!!!!");
                return;
            }
            // Recomputed on each draw, so minValue follows the current Y maximum.
            minValue = mChart.getYChartMax() / 15f;

            Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

            float phaseX = mAnimator.getPhaseX();
            float phaseY = mAnimator.getPhaseY();

            BarBuffer buffer = mBarBuffers[index];

            // Sets up the buffer with its phases, data set index, bar width and inversion; feed
            // then fills in value coordinates, which the next step turns into pixels.
            buffer.setPhases(phaseX, phaseY);
            buffer.setDataSet(index);
            buffer.setBarWidth(
                    mChart.getBarData().getBarWidth());
            buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
            buffer.feed(dataSet);

            trans.pointValuesToPixel(buffer.buffer);

            // Steps 8 floats at a time: the rectangle at i is drawn, the one at i + 4 only
            // supplies nextHeight, and i / 8 picks the color, so each step stands for one entry
            // made of two rectangles.
            for (int i = 0; i < buffer.size(); i += 8) {
                // Bars whose right edge lies left of the view are skipped; the first bar whose
                // left edge lies past the right edge ends the loop.
                if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[i + 2]))
                    continue;

                if (!mViewPortHandler.isInBoundsRight(buffer.buffer[i]))
                    break;

                float left = buffer.buffer[i];
                float right = buffer.buffer[i + 2];
                float bodyTop = buffer.buffer[i + 1];
                float bodyBottom = buffer.buffer[i + 3];
                float nextBodyTop = buffer.buffer[i + 4 + 1];
                float nextBodyBottom = buffer.buffer[i + 4 + 3];

                // Heights in pixels; deltaHeight is how much taller the first rectangle is than
                // the second.
                float bodyHeight = bodyBottom - bodyTop;
                float nextHeight = nextBodyBottom - nextBodyTop;

                // A corner radius of half the bar width fully rounds the bar's short ends.
                float circleRadius = (right - left) / 2;
                float deltaHeight = bodyHeight - nextHeight;

                //圆柱渐变高度，如果低于渐变高度，高度为渐变高度的粗长方形
                if (deltaHeight < zeroBarThresholds[1]) {
                    // Below the 30 pixel threshold the bar is drawn 30 pixels tall above bodyTop
                    // and faded with alpha = deltaHeight * 127 / 30 + 128, so a difference of 0
                    // gives 128, 15 gives 191 and 29 gives 250 after truncation.
                    this.mRenderPaint.setColor(dataSet.getColor(i / 8));
                    //透明度
                    int alpha = (int) (deltaHeight * 127 / zeroBarThresholds[1] + 128);
                    this.mRenderPaint.setAlpha(alpha);
                    //圆角长方形
                    c.drawRoundRect(left, bodyTop - zeroBarThresholds[1], right, bodyTop, circleRadius, circleRadius, this.mRenderPaint);
                } else {
                    // At or above the threshold the bar spans deltaHeight pixels upward from
                    // bodyTop, with the color's own alpha.
                    this.mRenderPaint.setColor(dataSet.getColor(i / 8));
                    //圆角
                    c.drawRoundRect(left, bodyTop - (bodyHeight - nextHeight), right, bodyTop, circleRadius, circleRadius, this.mRenderPaint);
                }
                // Restores full opacity on the shared paint after each bar, so whatever draws with
                // it next starts opaque.
                this.mRenderPaint.setAlpha(255);
            }
        } catch (Exception e) {
            // Any exception while reading the buffer or drawing is printed and ends drawing for
            // this data set; bars already drawn stay on the canvas.
            e.printStackTrace();
        }
    }
}
