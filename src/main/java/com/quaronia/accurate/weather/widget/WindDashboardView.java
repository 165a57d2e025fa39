/*
 * Draws a compass-style wind dial: a ring of 128 ticks along the view's edge, a scaled arrow
 * bitmap at each of the four cardinal points, and the letters N, S, W and E just inside those
 * arrows. Every constructor calls initialize, which converts dp and sp sizes to pixels, builds the
 * paints and scales the arrow bitmap. onLayout then fits dialRect and bounds to the view, and
 * onDraw paints the ticks before the labels. Both rectangles hold 100-pixel placeholder sizes
 * until the first layout.
 */
package com.quaronia.accurate.weather.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.quaronia.accurate.weather.ResourceIds;
import com.quaronia.accurate.weather.util.DisplayUtils;
import com.quaronia.accurate.weather.util.FontProvider;

public class WindDashboardView extends View {
    /**
     * Each tick runs from the view edge (bounds) inward to dialRect, which is inset by this amount
     * on every side, so inset is the tick length.
     */
    private int inset;
    private int viewWidth;
    private int viewHeight;
    private RectF dialRect;
    private RectF bounds;
    private int tickWidth;
    private Paint textPaint;
    private Paint tickPaint;
    /**
     * These starting values are replaced in initialize by 8dp and 2sp converted to pixels.
     */
    private int arrowSize = 30;
    private int textMargin = 4;
    private Bitmap arrowBitmap;
    private Paint bitmapPaint;

    public WindDashboardView(Context context) {
        super(context);
        initialize(context, null);
    }

    public WindDashboardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public WindDashboardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    private void drawTicks(Canvas canvas) {
        int totalTicks = 128;
        // circ is the circumference of a circle whose diameter is dialRect's width, and tickSize
        // is the arc length each of the 128 ticks gets along it.
        double circ = dialRect.width() * Math.PI;
        double tickSize = circ / totalTicks;
        // For diameter D and chord c, the arc is D·asin(c/D); here c is the arrow width plus one
        // tick, so hiddenArc is the arc the arrow covers.
        double hiddenArc = Math.asin((double) (arrowBitmap.getWidth() + tickWidth)
                / dialRect.width()) * 2.0 * dialRect.width() / 2.0;
        // Example: D = 200px, arrow 20px and tick 3px give arc ≈ 23.05 and tickSize ≈ 4.91, so
        // ceil(4.70) − 1 = 4 hidden ticks and startHiddenTick = 2.
        int hiddenTicks = (int) Math.ceil(hiddenArc / tickSize) - 1;
        int startHiddenTick = hiddenTicks / 2;

        for (int i = 0; i < totalTicks; i++) {
            // Saving and restoring around each tick keeps the rotations from adding up across
            // iterations.
            int count = canvas.save();
            // The 45° offset puts quadrant tick 0 on the diagonals and quadrant tick 16 on the
            // cardinal directions; for example i = 16 rotates by 90°, moving the mark drawn at the
            // top round to the east side.
            canvas.rotate(360.0f / totalTicks * i + 45, dialRect.centerX(), dialRect.centerY());
            int tickInQuadrant = i % (totalTicks / 4);
            // This test runs before the hidden-range test because tick 16 also falls in that
            // range; with startHiddenTick = 2, ticks 14, 15, 17 and 18 stay blank beside each
            // arrow.
            if (tickInQuadrant == (totalTicks / 8)) {
                canvas.drawBitmap(arrowBitmap,
                        dialRect.centerX() - arrowBitmap.getWidth() / 2.0f,
                        bounds.top, bitmapPaint);
            } else if (tickInQuadrant >= (totalTicks / 8) - startHiddenTick
                    && tickInQuadrant <= (totalTicks / 8) + startHiddenTick) {
                // Hide.
            } else if (tickInQuadrant == 0) {
                // Major ticks are white, 1.2× wider and round-capped, and both of their ends are
                // moved outward by half that width.
                tickPaint.setColor(Color.WHITE);
                float newTickWidth = tickWidth * 1.2f;
                tickPaint.setStrokeWidth(newTickWidth);
                tickPaint.setStrokeCap(Paint.Cap.ROUND);
                canvas.drawLine(dialRect.centerX(), bounds.top - newTickWidth / 2,
                        dialRect.centerX(), dialRect.top - newTickWidth / 2, tickPaint);
            } else {
                // Color, width and cap are set again for every minor tick because tickPaint is
                // shared with the major-tick branch.
                tickPaint.setColor(getResources().getColor(ResourceIds.color.wind_dashboard_tick));
                tickPaint.setStrokeWidth(tickWidth);
                tickPaint.setStrokeCap(Paint.Cap.BUTT);
                canvas.drawLine(dialRect.centerX(), bounds.top,
                        dialRect.centerX(), dialRect.top, tickPaint);
            }
            canvas.restoreToCount(count);
        }
    }

    private void drawLabels(Canvas canvas) {
        Rect textBounds = new Rect();
        String north = "N";
        textPaint.getTextBounds(north, 0, north.length(), textBounds);
        // The letter is centred on the dial by the midpoint of its measured bounds; subtracting
        // textBounds.top, which is negative above the baseline, puts the glyph's top arrowSize +
        // textMargin below the view's top edge.
        canvas.drawText(north, dialRect.centerX() - (textBounds.right + textBounds.left) / 2f,
                bounds.top + arrowSize + textMargin - textBounds.top, textPaint);

        String south = "S";
        textPaint.getTextBounds(south, 0, south.length(), textBounds);
        // The bottom of the "S" glyph sits arrowSize + textMargin above the view's bottom edge.
        canvas.drawText(south, dialRect.centerX() - (textBounds.right + textBounds.left) / 2f,
                bounds.bottom - arrowSize - textMargin - textBounds.bottom, textPaint);

        String west = "W";
        textPaint.getTextBounds(west, 0, west.length(), textBounds);
        // W and E are centred vertically on the midpoint of their glyph bounds and kept arrowSize
        // + textMargin in from the side edges.
        canvas.drawText(west, bounds.left + arrowSize + textMargin - textBounds.left,
                dialRect.centerY() - (textBounds.bottom + textBounds.top) / 2f, textPaint);

        String east = "E";
        textPaint.getTextBounds(east, 0, east.length(), textBounds);
        canvas.drawText("E", bounds.right - arrowSize - textMargin - textBounds.right,
                dialRect.centerY() - (textBounds.bottom + textBounds.top) / 2f, textPaint);
    }

    private void initialize(Context context, @Nullable AttributeSet attrs) {
        inset = DisplayUtils.dpToPx(context, 6.0f);
        tickWidth = DisplayUtils.dpToPx(context, 1.0f);
        arrowSize = DisplayUtils.dpToPx(context, 8.0f);
        textMargin = DisplayUtils.spToPx(getContext(), 2.0f);

        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        dialRect = new RectF(inset, inset, 100 - inset, 100 - inset);
        bounds = new RectF(0, 0, 100, 100);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(getResources().getColor(ResourceIds.color.wind_dashboard_tick));
        textPaint.setTextSize(getResources().getDimensionPixelSize(ResourceIds.dimen.wind_dashboard_label_size));
        textPaint.setTypeface(FontProvider.getBoldTypeface());

        tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tickPaint.setColor(Color.WHITE);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeWidth(tickWidth);

        // Scale the marker bitmap to arrowSize height.
        Matrix matrix = new Matrix();
        arrowBitmap = BitmapFactory.decodeResource(getResources(), ResourceIds.drawable.wind_dashboard_arrow);
        // The same factor on both axes keeps the aspect ratio; for example, a 16px-tall image with
        // arrowSize 24px is scaled by 1.5, so its height becomes arrowSize.
        float scale = arrowSize * 1.0f / arrowBitmap.getHeight();
        matrix.setScale(scale, scale);
        arrowBitmap = Bitmap.createBitmap(arrowBitmap, 0, 0, arrowBitmap.getWidth(),
                arrowBitmap.getHeight(), matrix, false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawTicks(canvas);
        drawLabels(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = right - left;
        viewHeight = bottom - top;
        dialRect.set(inset, inset, viewWidth - inset, viewHeight - inset);
        bounds.set(0, 0, viewWidth, viewHeight);
    }
}
