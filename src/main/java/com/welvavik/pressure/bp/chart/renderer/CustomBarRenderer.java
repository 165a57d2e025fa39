/*
 * Draws bar data sets so that each pair of consecutive bars in the pixel buffer becomes one
 * rounded column with a vertical alpha gradient and a solid dot centred just below its lower edge,
 * and places value labels and icons beside bars. drawDataSet prepares the data set's BarBuffer
 * from the animator phases, bar width and axis inversion, feeds it, converts it to pixels and
 * draws from it. drawValues later reads the same mBarBuffers slot for each data set index to
 * position text, so it expects drawDataSet to have filled those buffers for the current frame.
 */
package com.welvavik.pressure.bp.chart.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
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

public class CustomBarRenderer extends BarChartRenderer {

    public CustomBarRenderer(BarDataProvider chart, ChartAnimator animator,
                             ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    /**
     * Labels are placed from the buffers that drawDataSet filled, one per data set index. Data
     * sets rejected by shouldDrawValues are skipped before the pooled offset point is taken, so no
     * pooled object is taken for them.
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
                // When drawn above the bar, positive labels move up by textOffset and negative
                // ones move down by the text height plus textOffset; inside the bar this is
                // reversed. Example: textOffset 9 px, text height 20 px, drawn above gives
                // posOffset -9 and negOffset 29.
                float posOffset = (drawValueAboveBar ? -textOffset : valueTextWidth + textOffset);
                float negOffset = (drawValueAboveBar ? valueTextWidth + textOffset : -textOffset);

                // On an inverted axis both offsets flip and shift by one text height, so the
                // example becomes posOffset -11 and negOffset -49.
                if (isInverted) {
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

                    // Each bar takes four floats and the bound scales with the horizontal
                    // animation phase: a 40-float buffer at phaseX 0.5 visits j = 0, 4, 8, 12, 16,
                    // which are the first five bars.
                    for (int j = 0; j < buffer.buffer.length * mAnimator.getPhaseX(); j += 4) {
                        float x = (buffer.buffer[j] + buffer.buffer[j + 2]) / 2f;

                        // Once a bar's centre passes the right content edge the loop ends, so no
                        // later bar of this set gets a label.
                        if (!this.mViewPortHandler.isInBoundsRight(x))
                            break;

                        if (!this.mViewPortHandler.isInBoundsY(buffer.buffer[j + 1])
                                || !this.mViewPortHandler.isInBoundsLeft(x))
                            continue;

                        BarEntry entry = dataSet.getEntryForIndex(j / 4);
                        float val = entry.getY();

                        if (dataSet.isDrawValuesEnabled()) {

                            String formattedValue = formatter.getBarLabel(entry);

                            // Values of zero or more anchor on the y at offset 1 plus posOffset;
                            // negative values anchor on the y at offset 3 plus negOffset.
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

                    // index walks entries while bufferIndex walks floats; a stacked entry spans
                    // four floats per stack value, so the two counters advance at different rates.
                    int bufferIndex = 0;
                    int index = 0;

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

                                // Both counters must advance before continue; otherwise the same
                                // entry would be tested on every pass and the loop would never
                                // end.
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

                            float[] transformed = new float[vals.length * 2];

                            // fill the stack
                            for (int k = 0, idx = 0; k < transformed.length; k += 2, idx++) {
                                transformed[k + 1] = vals[idx] * phaseY;
                            }

                            trans.pointValuesToPixel(transformed);

                            for (int p = 0; p < transformed.length; p += 2) {

                                float val = vals[p / 2];
                                // The first stack value takes negOffset and every later one takes
                                // posOffset; for vals {3, 5}, p = 0 labels 3 with negOffset and p
                                // = 2 labels 5 with posOffset.
                                float y = transformed[p + 1] + (p / 2 == 0 ?
                                        negOffset : posOffset);
                                float py = y;

                                // This break leaves only the stack loop; the outer loop still
                                // advances both counters and moves on to the next entry.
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
                        // A plain entry used four floats and a stacked one four per value, so a
                        // three-value stack moves bufferIndex from 8 to 20.
                        bufferIndex = vals == null ? bufferIndex + 4 : bufferIndex + 4 * vals.length;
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
    }

    /**
     * Draws one decorated column per pair of bars. Any exception inside is caught and printed,
     * which ends drawing for this data set without passing the exception to the caller.
     */
    @Override
    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {

        try {
            if (mBarBuffers == null) {
                AdLogger.debug("zzz MyBarChartRender buffer is null ,crash!!!!");
                return;
            }
            Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

            float barSpace = mAnimator.getPhaseX();
            float phaseY = mAnimator.getPhaseY();
            BarBuffer buffer = mBarBuffers[index];
            // Phases, data set index, bar width and inversion must be set before feed, which
            // builds the bar rectangles from them.
            buffer.setPhases(barSpace, phaseY);
            buffer.setDataSet(index);
            buffer.setBarWidth(mChart.getBarData().getBarWidth());
            buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
            buffer.feed(dataSet);

            trans.pointValuesToPixel(buffer.buffer);

            // Each step of eight floats is two consecutive bars of four values each, drawn as one
            // shape whose colour comes from index j / 8.
            for (int j = 0; j < buffer.size(); j += 8) {

                // A pair whose right end lies left of the content is skipped, but one whose left
                // end is past the right edge ends the whole pass with return.
                if (!this.mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2]))
                    continue;

                if (!this.mViewPortHandler.isInBoundsRight(buffer.buffer[j]))
                    return;

                // y1 and y3 are offsets 1 and 3 of the first bar, y4 and y5 are offsets 1 and 3 of
                // the second, and x1 and x2 bound the first bar horizontally.
                float y1 = buffer.buffer[j + 1];
                float x1 = buffer.buffer[j];
                float y3 = buffer.buffer[j + 3];
                float y4 = buffer.buffer[j + 5];
                float y5 = buffer.buffer[j + 7];
                float x2= buffer.buffer[j + 2];
                float r = (x2 - x1) / 2f;
                int barColor = dataSet.getColor(j / 8);

                int alpha = Color.alpha(barColor);
                int red = Color.red(barColor);
                int green = Color.green(barColor);
                int blue = Color.blue(barColor);
                // Both gradient stops keep the bar colour but scale its alpha to 12% and 30%; an
                // opaque colour with alpha 255 gives 30 and 76.
                int color1 = Color.argb((int) (alpha * 0.12f), red, green, blue);
                int color2 = Color.argb((int) (alpha * 0.30f), red, green, blue);
                // The column rises above y1 by the second bar's height minus the first's: y1 100,
                // y3 300, y4 50, y5 300 gives 100 - (250 - 200) = 50.
                float gradientY1 = y1 - ((y5 - y4) - (y3 - y1));

                this.mRenderPaint.setShader(new LinearGradient(0, gradientY1, 0, y1,
                        new int[]{color1, color2},
                        null, Shader.TileMode.CLAMP));
                // The top edge sits r below gradientY1, so with the example above and r 10 the
                // column spans y 60 to 100.
                c.drawRoundRect(x1, gradientY1 + r, x2, y1, r, r, this.mRenderPaint);

                // The shader must be cleared first; otherwise the dot would be painted with the
                // gradient instead of the solid bar colour.
                this.mRenderPaint.setShader(null);
                this.mRenderPaint.setColor(barColor);
                // The dot is centred on the bar's middle, r below y1, with radius 0.7 r: x1 10 and
                // x2 30 give centre (20, y1 + 10) and radius 7.
                c.drawCircle(x1 + r, y1 + r, r * 0.7f, this.mRenderPaint);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
