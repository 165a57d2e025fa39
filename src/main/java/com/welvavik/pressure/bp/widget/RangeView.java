/*
 * Draws one row of seven day cells, each a dot with its day number coloured by a per-day flag
 * array, plus an optional rounded band joining the dots from startDay to endDay. The constructors
 * read sizes and colours from the RangeView styleable and build one shared Paint. onMeasure splits
 * the content width into seven cells, and onDraw paints the band and then the days. Only setArrs
 * and setNormalColor request a redraw themselves; other setters take effect on the next draw.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.AppResources;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;

public class RangeView extends View {
    private int normalColor, highColor;
    private int rangeColor;
    private int textColor ;
    private int highTextColor ;
    /**
     * 周，或月
     */
    private int days = 7;
    /**
     * Read from attributes and setters. unitWidth is the cell width drawRangeEdge uses for its
     * half and full rectangles.
     */
    private float unitHeight, unitWidth;
    /**
     * 小圆点
     */
    private float circleRadius;

    private float textSize;
    private float cellWidth;
    private float cellHeight;
    private Paint paint;
    /**
     * A value of -1 means no band. A band is drawn only when startDay >= 0 and endDay > startDay,
     * so a single-day range shows none.
     */
    private int startDay = -1;
    private int endDay = -1;
    /**
     * 下标是位置，0 代表普通， 1代表打卡
     * 如：[1,0,0,1,1,0,1,] 代表周一，周四，周五，周七打卡了
     */
    private int[] arrs = new int[]{0, 0, 0, 0, 0, 0, 0};

    public RangeView(Context context) {
        super(context);
        initFromAttributes(context, null);
    }

    private void drawDays(Canvas canvas) {
        if (startDay >= 0 && endDay > startDay) {
            float startX = cellWidth / 2 + cellWidth * startDay + getPaddingLeft();
            // The band joins the centres of the two cells and extends by circleRadius on each side
            // with matching corner radius, so its ends follow the dot outlines. For example, with
            // cellWidth 100, no padding, startDay 1 and endDay 3, the centres are 150 and 350 and
            // the band spans 150-r to 350+r.
            float endX = cellWidth / 2 + cellWidth * endDay + getPaddingLeft();
            float y = cellHeight / 2 + getPaddingTop();

            paint.setColor(rangeColor);
            canvas.drawRoundRect(startX - circleRadius, y - circleRadius, endX + circleRadius, y + circleRadius, circleRadius, circleRadius, paint);
        }
        //绘制日期
        for (int i = 0; i < days; i++) {
            // The column is i % 7 and y does not depend on i. If days is more than 7, later days
            // redraw over the same seven columns, and arrs needs at least days entries.
            int x = i % 7;
            String day = String.valueOf(i + 1);
            Rect rect = new Rect();
            paint.getTextBounds(day, 0, day.length(), rect);
            // Subtracting the glyph bounds' centre puts the text's visual centre on the cell
            // centre, since drawText positions by baseline.
            float startX = cellWidth * x + cellWidth / 2 - rect.centerX() + getPaddingLeft();
            float y = cellHeight / 2 - rect.centerY() + getPaddingTop();
            float circleCenterX = cellWidth / 2 + cellWidth * x + getPaddingLeft();
            float circleCenterY = cellHeight / 2 + getPaddingTop();
            // Only the value 1 counts as marked; every other value is drawn with the normal
            // colours.
            if (arrs[i] == 1) {
                paint.setColor(highColor);
                drawDot(canvas, circleCenterX, circleCenterY, paint);

                paint.setColor(highTextColor);
            } else {
                paint.setColor(normalColor);
                drawDot(canvas, circleCenterX, circleCenterY, paint);

                paint.setColor(textColor);
            }
            canvas.drawText(day, startX, y, paint);
        }
    }

    private void drawDot(Canvas canvas, float x, float y, Paint paint) {
        canvas.drawCircle(x, y, circleRadius, paint);
    }

    /**
     * Each rectangle is 2 × circleRadius tall around y. -1 covers the right half-cell from x, 0
     * covers a full cell centred on x, and 1 covers the left half-cell ending at x.
     */
    private void drawRangeEdge(Canvas canvas, int index, float x, float y, Paint paint) {
        if (index == -1) {
            canvas.drawRect(x, y - circleRadius, x + unitWidth / 2, y + circleRadius, paint);
        }
        if (index == 0) {
            canvas.drawRect(x - unitWidth / 2, y - circleRadius, x + unitWidth / 2, y + circleRadius, paint);
        }
        if (index == 1) {
            canvas.drawRect(x - unitWidth / 2, y - circleRadius, x, y + circleRadius, paint);
        }
    }

    private void initFromAttributes(Context context, @Nullable AttributeSet attributeSet) {
        // With no attributes, every size and colour stays 0: no text size, zero-radius dots and
        // transparent colours. The numeric defaults are pixel values, used only for attributes
        // that are absent.
        if (attributeSet != null) {
            TypedArray array = context.obtainStyledAttributes(attributeSet, AppResources.styleable.RangeView);
            unitWidth = array.getDimension(8, 46);
            unitHeight = array.getDimension(7, 46);
            circleRadius = array.getDimension(0, 23);
            textSize = array.getDimension(2, 20);
            normalColor = array.getColor(5, getResources().getColor(R.color.gray_color));
            highColor = array.getColor(3, getResources().getColor(R.color.color_challenge_1));
            rangeColor = array.getColor(6, getResources().getColor(R.color.color_challenge_1_20p));
            textColor = array.getColor(1, getResources().getColor(R.color.text_color));
            highTextColor = array.getColor(4, getResources().getColor(R.color.white));
        }
        paint = new Paint();
        paint.setAntiAlias(true);
        // Text size is applied to the paint here, and again whenever setTextSize is called.
        paint.setTextSize(textSize);
        paint.setTypeface(TypefaceCache.getExtraBoldTypeface());
        // Only an initial colour; drawDays sets the colour before every shape and text.
        paint.setColor(Color.WHITE);
    }

    public RangeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(context, attrs);
    }

    public RangeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFromAttributes(context, attrs);
    }

    public RangeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initFromAttributes(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawDays(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width is always split into seven cells whatever days is. The height is the whole
        // content height, so dots and text centre vertically.
        cellWidth = (getMeasuredWidth() - getPaddingLeft() - getPaddingRight()) / 7.0f;
        cellHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
    }

    /**
     * The caller's array is kept, not copied, so later edits to it show on the next redraw.
     */
    public void setArrs(int[] arrs) {
        this.arrs = arrs;
        invalidate();
    }

    public void setCircleRadius(float circleRadius) {
        // Like most setters below, it only stores the value; call invalidate to see the change.
        this.circleRadius = circleRadius;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setEndDay(int endDay) {
        this.endDay = endDay;
    }

    public void setHighColor(int highColor) {
        this.highColor = highColor;
    }

    public void setHighTextColor(int highTextColor) {
        this.highTextColor = highTextColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        invalidate();
    }

    public void setRangeColor(int rangeColor) {
        this.rangeColor = rangeColor;
    }

    public void setStartDay(int startDay) {
        this.startDay = startDay;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        // Applied to the paint at once, because text size is not reapplied during drawing.
        paint.setTextSize(textSize);
    }

    public void setUnitHeight(float unitHeight) {
        this.unitHeight = unitHeight;
    }

    public void setUnitWidth(float unitWidth) {
        this.unitWidth = unitWidth;
    }
}
