/*
 * Draws each line data set's point values as white text on a filled rounded rectangle in that
 * value's text color, placed above the point, and draws entry icons at their offset. Points come
 * from the transformer's pixel positions for the visible x range. Iteration stops at the first
 * point past the right edge and skips points outside the left or vertical bounds. The text bounds
 * and the background rectangle sit in two fields that are reused for every value.
 */
package com.welvavik.pressure.bp.chart.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.common.utils.DensityUtils;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.BarLineScatterCandleBubbleRenderer;

import java.util.List;

/**
 * Line chart renderer that draws each value in white on a rounded background in the value color.
 */
public class LineValueRenderer extends LineChartRenderer {
    /**
     * Reused for every value: textBounds receives the measured label, and valueRect the padded
     * background built from it.
     */
    private Rect textBounds = new Rect();
    private RectF valueRect = new RectF();
    public LineValueRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }


    /**
     * Draws the actual value at the appropriate locations.
     */
    @Override
    public void drawValues(Canvas canvas) {
        // if values are drawn
        if (isDrawingValuesAllowed(mChart)) {
            List<ILineDataSet> dataSets = mChart.getLineData().getDataSets();
            for (int i = 0; i < dataSets.size(); i++) {
                ILineDataSet dataSet = dataSets.get(i);

                // Data sets with values turned off, or with no entries, are skipped.
                if (!shouldDrawValues(dataSet) || dataSet.getEntryCount() < 1) {
                    continue;
                }
                // apply the text-styling defined by the DataSet
                applyValueTextStyle(dataSet);

                Transformer trans = this.mChart.getTransformer(dataSet.getAxisDependency());

                // Distance from the point to the label, taken from the circle radius and truncated
                // to an int: a radius of 4 gives 7, which is halved to 3 when circles are not
                // drawn.
                int valOffset = (int) (dataSet.getCircleRadius() * 1.75f);

                if (!dataSet.isDrawCirclesEnabled()) {
                    valOffset = valOffset / 2;
                }

                mXBounds.set(this.mChart, dataSet);

                float phaseX = mAnimator.getPhaseX();
                float phaseY = mAnimator.getPhaseY();

                BarLineScatterCandleBubbleRenderer.XBounds range = this.mXBounds;
                // A flat array of x,y pixel pairs for entries from range.min to range.max, hence
                // the entry index j / 2 + mXBounds.min below.
                float[] positions = trans.generateTransformedValuesLine(dataSet, phaseX, phaseY, range.min, range.max);
                ValueFormatter distanceFormatter = dataSet.getValueFormatter();
                // A pooled point, converted from dp to pixels and handed back to the pool after
                // this data set.
                MPPointF iconsOffset = MPPointF.getInstance(dataSet.getIconsOffset());
                iconsOffset.x = Utils.convertDpToPixel(iconsOffset.x);
                iconsOffset.y = Utils.convertDpToPixel(iconsOffset.y);

                for (int j = 0; j < positions.length; j += 2) {

                    float x = positions[j];
                    float y = positions[j + 1];

                    // This is break rather than continue, so once one point lies past the right
                    // edge every later point in this data set is skipped.
                    if (!mViewPortHandler.isInBoundsRight(x))
                        break;

                    if (!mViewPortHandler.isInBoundsLeft(x) || !mViewPortHandler.isInBoundsY(y))
                        continue;

                    Entry entry = dataSet.getEntryForIndex(j / 2 + mXBounds.min);

                    if (dataSet.isDrawValuesEnabled()) {
                        // Corner radius 3dp and padding 5dp around the text, converted to pixels
                        // through the app context.
                        int circleRadius = DensityUtils.dp2px(App.getAppContext(), 3.0f);
                        int paddingTextBorder = DensityUtils.dp2px(App.getAppContext(), 5.0f);

                        int color = dataSet.getValueTextColor(dataSet.getEntryIndex(entry));


                        // A fully transparent value color draws neither the background nor the
                        // text.
                        if (Color.alpha(color) != 0) {
                            mValuePaint.getTextBounds(distanceFormatter.getPointLabel(entry), 0, distanceFormatter.getPointLabel(entry).length(), textBounds);
                            valueRect.set(textBounds);
                            // Text bounds are relative to the text origin, so their top is
                            // negative. For example, bounds (0,-20,40,5) with x 100, y 200,
                            // valOffset 7 and padding 15 move to (80,158,120,183), then the inset
                            // of -15 grows them to (65,143,135,198) around a baseline at 178.
                            valueRect.offset(x - valueRect.width() / 2, y - valOffset - paddingTextBorder);
                            valueRect.inset(-paddingTextBorder, -paddingTextBorder);

                            // The paint takes the value color for the background; drawValue is
                            // then given white for the text.
                            mValuePaint.setColor(color);
                            canvas.drawRoundRect(valueRect, circleRadius, circleRadius, mValuePaint);
                            // Uses the same baseline as the valueRect offset, so the text sits
                            // inside its padded background.
                            drawValue(canvas,  distanceFormatter.getPointLabel(entry), x, y - valOffset - paddingTextBorder, Color.WHITE);

                        }
                    }
                    // Icons are drawn even when the value text is turned off or transparent.
                    if (entry.getIcon() != null && dataSet.isDrawIconsEnabled()) {
                        Drawable icon = entry.getIcon();

                        Utils.drawImage(
                                canvas,
                                icon,
                                (int) (x + iconsOffset.x),
                                (int) (y + iconsOffset.y),
                                icon.getIntrinsicWidth(),
                                icon.getIntrinsicHeight());
                    }
                }

                MPPointF.recycleInstance(iconsOffset);
            }
        }
    }
}
