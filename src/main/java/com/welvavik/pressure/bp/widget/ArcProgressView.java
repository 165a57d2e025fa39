/*
 * Draws a 270-degree gauge: a gray track and, over it, a blue arc whose sweep is proportional to
 * progress, both centred in the view and sized in onSizeChanged.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.welvavik.pressure.bp.bpmonitor.R;

public class ArcProgressView extends View {

    private Paint paint;

    private float viewHeight;
    private float viewWidth;

    private float radius;

    private float strokeWidth;
    private float progress = 0f;

    public ArcProgressView(Context context) {
        this(context, null);
    }

    public ArcProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        initPaint(context);
    }

    private void initPaint(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Round caps end each arc in a semicircle, so even the tiny zero-progress sweep shows as a
        // dot.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setColor(getResources().getColor(R.color.gray_color));
        // Android measures angles clockwise from 3 o'clock, so starting at 135 and sweeping 270
        // leaves the 90-degree gap at the bottom.
        canvas.drawArc(viewWidth / 2 - radius, viewHeight / 2 - radius, viewWidth / 2 + radius
                , viewHeight / 2 + radius, 135, 270, false, paint);

        paint.setColor(getResources().getColor(R.color.blue_color));
        // Progress 0..100 times 2.7 gives 0..270 degrees; for example, 50 gives 135. The 0.1 floor
        // keeps the arc drawable at zero.
        canvas.drawArc(viewWidth / 2 - radius, viewHeight / 2 - radius, viewWidth / 2 + radius
                , viewHeight / 2 + radius, 135, Math.max(0.1f, progress * 2.7f), false, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;

        int size = Math.min(w, h);
        // The stroke is centred on the path, so the radius leaves half a stroke of room. For a 240
        // px side, margin and stroke are 20 and the radius is 110, so the outer edge reaches 120,
        // which is half the side.
        float marginSize = size / 12f;
        radius = (size - marginSize) / 2;
        strokeWidth = size / 12f;
        paint.setStrokeWidth(strokeWidth);
    }

    public void setProgress(float progress) {
        // Clamped to 0..100 so the blue sweep never passes the 270-degree track.
        this.progress = Math.max(0, progress);
        this.progress = Math.min(100, this.progress);

        invalidate();
    }
}
