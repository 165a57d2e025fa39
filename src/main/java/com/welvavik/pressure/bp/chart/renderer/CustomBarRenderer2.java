/*
 * Draws bar data sets so that each pair of consecutive bars in the pixel buffer becomes one solid
 * rounded column in the data set's colour, and draws value labels and icons beside bars.
 * drawDataSet prepares and feeds the data set's BarBuffer, converts it to pixels in place and
 * draws from it. drawValues reads the same buffer slots afterwards to place text, choosing offsets
 * for positive, negative, inverted and stacked values.
 */
package com.welvavik.pressure.bp.chart.renderer;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import app.util.AdLogger;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.buffer.AbstractBuffer;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;

import java.util.List;

public class CustomBarRenderer2 extends BarChartRenderer {

    public CustomBarRenderer2(BarDataProvider chart, ChartAnimator animator,
                              ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    /**
     * Runs only when the base class allows value drawing. For each remaining data set it works out
     * per-sign offsets, then walks plain or stacked entries through the buffer filled in
     * drawDataSet.
     */
    @Override
    public void drawValues(Canvas c) {

        if(isDrawingValuesAllowed(mChart)) {

            List<IBarDataSet> dataSets = mChart.getBarData().getDataSets();

            final float textOffset = Utils.convertDpToPixel(4.5f);

            boolean drawValueAboveBar = mChart.isDrawValueAboveBarEnabled();

            for ( int i = 0; i < mChart.getBarData().getDataSetCount(); i++) {

                IBarDataSet dataSet = dataSets.get(i);

                if (!shouldDrawValues(dataSet))
                    continue;

                applyValueTextStyle(dataSet);

                boolean isInverted = mChart.isInverted(dataSet.getAxisDependency());

                // calculate the correct offset depending on the draw position of the value
                float valueTextWidth = Utils.calcTextHeight(mValuePaint, "8");
                // posOffset serves values of zero or more and negOffset negative ones. When drawn
                // inside the bar the signs swap: textOffset 9 px and text height 20 px give
                // posOffset 29 and negOffset -9.
                float posOffset = (drawValueAboveBar ? -textOffset : valueTextWidth + textOffset);
                float negOffset = (drawValueAboveBar ? valueTextWidth + textOffset : -textOffset);

                if (isInverted) {
                    // Inverting the axis flips and shifts both offsets, so 29 and -9 become -49
                    // and -11.
                    posOffset = -posOffset - valueTextWidth;
                    negOffset = -negOffset - valueTextWidth;
                }

                AbstractBuffer buffer = mBarBuffers[i];
                float phaseY = mAnimator.getPhaseY();

                ValueFormatter formatter = dataSet.getValueFormatter();

                // Pooled copy converted by Utils.convertDpToPixel; it is returned after each data
                // set.
                MPPointF iconsOffset = MPPointF.getInstance(dataSet.getIconsOffset());
                iconsOffset.x = Utils.convertDpToPixel(iconsOffset.x);
                iconsOffset.y = Utils.convertDpToPixel(iconsOffset.y);

                if (!dataSet.isStacked()) {

                    // Only the phaseX fraction of the buffer is visited, at four floats per bar,
                    // so during the horizontal animation the trailing bars get no label yet.
                    for (int j = 0; j < buffer.buffer.length * mAnimator.getPhaseX(); j += 4) {
                        float x = (buffer.buffer[j] + buffer.buffer[j + 2]) / 2f;

                        // The loop uses break, not continue: after the first centre past the right
                        // edge, the remaining bars of this set are not labelled.
                        if (!this.mViewPortHandler.isInBoundsRight(x))
                            break;

                        if (!this.mViewPortHandler.isInBoundsY(buffer.buffer[j + 1])
                                || !this.mViewPortHandler.isInBoundsLeft(x))
                            continue;

                        // Bar j / 4 of the buffer maps to entry j / 4, so j 12 reads entry 3.
                        BarEntry entry = dataSet.getEntryForIndex(j / 4);
                        float val = entry.getY();

                        if (dataSet.isDrawValuesEnabled()) {

                            String formattedValue = formatter.getBarLabel(entry);

                            // Negative values anchor on the y at offset 3 instead of offset 1.
                            float y = val >= 0 ? (buffer.buffer[j + 1] + posOffset)
                                    : (buffer.buffer[j + 3] + negOffset);
                            drawValue(c, formattedValue, x, y, dataSet.getValueTextColor(j / 4));
                        }

                        if (entry.getIcon() != null && dataSet.isDrawIconsEnabled()) {

                            Drawable icon = entry.getIcon();

                            float px = x;
                            float py = val >= 0 ? (buffer.buffer[j + 1] + posOffset)
                                    : (buffer.buffer[j + 3] + negOffset);

                            Utils.drawImage(c, icon,
                                    (int) (px + iconsOffset.x),
                                    (int) (py + iconsOffset.y),
                                    icon.getIntrinsicWidth(),
                                    icon.getIntrinsicHeight());
                        }
                    }
                } else {

                    Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

                    int bufferIndex = 0;
                    int index = 0;

                    // The loop counts entries rather than floats, so phaseX applies to entries: 10
                    // entries at phaseX 0.3 visit indices 0 to 2.
                    while (index < dataSet.getEntryCount() * mAnimator.getPhaseX()) {

                        BarEntry entry = dataSet.getEntryForIndex(index);
                        float[] vals = entry.getYVals();
                        float x = (buffer.buffer[bufferIndex] + buffer.buffer[bufferIndex + 2]) / 2f;
                        int color = dataSet.getValueTextColor(index);

                        // we still draw stacked bars, but there is one non-stacked
                        // in between
                        if (vals == null) {

                            if (!this.mViewPortHandler.isInBoundsRight(x))
                                break;

                            if (!this.mViewPortHandler.isInBoundsY(buffer.buffer[bufferIndex + 1])
                                    || !this.mViewPortHandler.isInBoundsLeft(x)) {

                                // Skipping still has to move both counters, or the same entry
                                // would be tested forever.
                                bufferIndex += 4;
                                index++;
                                continue;
                            }

                            if (dataSet.isDrawValuesEnabled()) {

                                String formattedValue = formatter.getBarLabel(entry);

                                float y = buffer.buffer[bufferIndex + 1]
                                        + (entry.getY() >= 0 ? posOffset : negOffset);

                                drawValue(c, formattedValue, x, y, color);
                            }

                            if (entry.getIcon() != null && dataSet.isDrawIconsEnabled()) {

                                Drawable icon = entry.getIcon();

                                float px = x;
                                float py = buffer.buffer[bufferIndex + 1]
                                        + (entry.getY() >= 0 ? posOffset : negOffset);

                                Utils.drawImage(c, icon,
                                        (int) (px + iconsOffset.x),
                                        (int) (py + iconsOffset.y),
                                        icon.getIntrinsicWidth(),
                                        icon.getIntrinsicHeight());
                            }
                        } else {

                            // There is one x/y pair per stack value; x stays 0 and only the pixel
                            // y is read back, because x comes from the buffer.
                            float[] transformed = new float[vals.length * 2];

                            // fill the stack
                            for (int k = 0, idx = 0; k < transformed.length; k += 2, idx++) {
                                transformed[k + 1] = vals[idx] * phaseY;
                            }

                            // Each value is scaled by phaseY and converted on its own, not added
                            // to the values beneath it.
                            trans.pointValuesToPixel(transformed);

                            for (int p = 0; p < transformed.length; p += 2) {

                                float val = vals[p / 2];
                                // Stack index 0 is shifted by negOffset and every later value by
                                // posOffset.
                                float y = transformed[p + 1] + (p / 2 == 0 ?
                                        negOffset : posOffset);
                                float py = y;

                                // This leaves only the stack loop; the counters below still
                                // advance to the next entry.
                                if (!this.mViewPortHandler.isInBoundsRight(x))
                                    break;

                                if (!this.mViewPortHandler.isInBoundsY(py) || !this.mViewPortHandler.isInBoundsLeft(x))
                                    continue;

                                if (dataSet.isDrawValuesEnabled()) {
                                    drawValue(c, formatter.getBarStackedLabel(val, entry),
                                            x, y, color);
                                }

                                if (entry.getIcon() != null && dataSet.isDrawIconsEnabled()) {

                                    Drawable icon = entry.getIcon();

                                    Utils.drawImage(c, icon,
                                            (int) (x + iconsOffset.x),
                                            (int) (py + iconsOffset.y),
                                            icon.getIntrinsicWidth(),
                                            icon.getIntrinsicHeight());
                                }
                            }
                        }
                        // Stacked entries use four floats per value, so two values move
                        // bufferIndex from 4 to 12.
                        bufferIndex = vals == null ? bufferIndex + 4 : bufferIndex + 4 * vals.length;
                        index++;
                    }
                }
                // The pooled point is given back once for each data set that reached getInstance.
                MPPointF.recycleInstance(iconsOffset);
            }
        }
    }

    @Override
    public void initBuffers() {
        super.initBuffers();
    }

    /**
     * Draws one solid rounded column per pair of bars. Exceptions are caught and printed, which
     * ends drawing for this data set without passing them to the caller.
     */
    @Override
    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {

        try {
            // mBarBuffers is created by initBuffers; until that runs, the data set is skipped
            // after a debug log.
            if (mBarBuffers == null) {
                AdLogger.debug("zzz MyBarChartRender buffer is null ,crash!!!!");
                return;
            }
            Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

            float barSpace = mAnimator.getPhaseX();
            float phaseY = mAnimator.getPhaseY();
            BarBuffer buffer = mBarBuffers[index];
            // These settings must come before feed, which builds the bar rectangles from them;
            // pointValuesToPixel then turns those rectangles into pixels in place.
            buffer.setPhases(barSpace, phaseY);
            buffer.setDataSet(index);
            buffer.setBarWidth(mChart.getBarData().getBarWidth());
            buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
            buffer.feed(dataSet);

            trans.pointValuesToPixel(buffer.buffer);

            // Each step covers eight floats, two bars of four, and the colour index j / 8 counts
            // pairs.
            for (int j = 0; j < buffer.size(); j += 8) {

                // A pair entirely left of the content is skipped, while one starting past the
                // right edge ends the pass with return.
                if (!this.mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2]))
                    continue;

                if (!this.mViewPortHandler.isInBoundsRight(buffer.buffer[j]))
                    return;

                // y1 and y3 come from offsets 1 and 3 of the first bar, and y4 and y5 from the
                // same offsets of the second bar.
                float y1 = buffer.buffer[j + 1];
                float x1 = buffer.buffer[j];
                float y3 = buffer.buffer[j + 3];
                float y4 = buffer.buffer[j + 5];
                float y5 = buffer.buffer[j + 7];
                float x2= buffer.buffer[j + 2];
                int barColor = dataSet.getColor(j / 8);
                this.mRenderPaint.setColor(barColor);
                float r = (x2 - x1) / 2f;
                // The column extends above y1 by the second bar's height minus the first's: y1
                // 100, y3 300, y4 50, y5 300 gives gradientY1 50.
                float gradientY1 = y1 - ((y5 - y4) - (y3 - y1));
                // The corner radius is half the first bar's width, so x1 10 and x2 30 give a
                // column rounded with radius 10 from y 50 to y 100.
                c.drawRoundRect(x1,  gradientY1, x2, y1, r, r, this.mRenderPaint);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
