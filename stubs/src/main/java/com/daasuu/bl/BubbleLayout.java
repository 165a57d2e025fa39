// Stand-in for BubbleLayout (com.daasuu:BubbleLayout), written from its callers in this project: a
// FrameLayout drawn as a rounded bubble with an arrow, its content kept clear of the arrow.
package com.daasuu.bl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float arrowSize;
    private final float cornerRadius;
    private ArrowDirection arrowDirection = ArrowDirection.BOTTOM_CENTER;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Sizes and colour are fixed here; the library reads them from the layout's bubble
        // attributes, which this stub ignores.
        arrowSize = 8 * density;
        cornerRadius = 8 * density;
        paint.setColor(Color.WHITE);
        setWillNotDraw(false);
        // The arrow takes room below the content (BOTTOM_CENTER is the only direction).
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom() + (int) arrowSize);
    }

    public void setArrowDirection(ArrowDirection arrowDirection) {
        this.arrowDirection = arrowDirection;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float bottom = getHeight() - arrowSize;
        float centerX = getWidth() / 2f;
        path.reset();
        path.addRoundRect(new RectF(0, 0, getWidth(), bottom), cornerRadius, cornerRadius, Path.Direction.CW);
        path.moveTo(centerX - arrowSize, bottom);
        path.lineTo(centerX, getHeight());
        path.lineTo(centerX + arrowSize, bottom);
        path.close();
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
