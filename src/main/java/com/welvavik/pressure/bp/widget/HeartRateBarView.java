/*
 * Draws a horizontal gradient bar, a marker at a position that follows a heart rate, and two
 * labels below the bar. onSizeChanged stores the width and builds the gradient across the bar's
 * track. setBpm turns a rate into the track fraction and requests a redraw. onDraw then paints the
 * bar, the marker and the labels from these shared fields. Until setBpm is called the marker sits
 * at 0.7 of the track.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.common.utils.DensityUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;

public class HeartRateBarView extends View{

    /**
     * Marker position along the track. 0 is the centre of the left round cap and 1 is the centre
     * of the right one.
     */
    private float fraction = 0.7f;
    /**
     * The labels are spaced at (i+1)/(n+1) of the track. With two labels they sit at 1/3 and 2/3,
     * the same fractions setBpm yields for 60 and 100.
     */
    private String[] labels = {"60", "100" };
    private float width;
    private float height;
    private Paint textPaint;
    private Paint barPaint;
    private LinearGradient gradient;

    private Rect textBounds = new Rect();

    public HeartRateBarView(Context context) {
        this(context, null);
    }

    public HeartRateBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeartRateBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        initPaints(context);
    }

    private void initPaints(Context context) {
        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        barPaint.setColor(getResources().getColor(R.color.white));

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTypeface(TypefaceCache.getBoldTypeface());
        textPaint.setColor(getResources().getColor(R.color.text_light_color));
        textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.text_size_sp12));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // All vertical sizes are fixed dp values, not the view height: a 30dp band, an 18dp-thick
        // bar, and a marker 8dp wide overall.
        float triangleWidth = DensityUtils.dp2px(getContext(), 4f);
        float drawHeight = DensityUtils.dp2px(getContext(), 30f);
        float canvasWidth = DensityUtils.dp2px(getContext(), 18f);
        //draw bar
        barPaint.setShader(gradient);
        // Centres the 18dp bar in the 30dp band, which gives a 6dp top offset.
        float offsetTop = (drawHeight - canvasWidth) / 2;
        canvas.drawRoundRect(0, offsetTop, width, offsetTop + canvasWidth, canvasWidth / 2, canvasWidth / 2, barPaint);
        //draw marker
        float fromLeft = canvasWidth / 2 + fraction * (width - canvasWidth);
        // The shader is cleared so the wider full-height rectangle is drawn in the plain paint
        // colour. The narrower gradient pill is then drawn over it, giving it a frame. The two
        // draws must stay in this order.
        barPaint.setShader(null);
        canvas.drawRect(fromLeft - triangleWidth , 0 , fromLeft + triangleWidth, drawHeight, barPaint);
        barPaint.setShader(gradient );
        canvas.drawRoundRect(fromLeft - triangleWidth / 2, 0, fromLeft + triangleWidth / 2, drawHeight, triangleWidth / 2 , triangleWidth / 2 , barPaint);
        //draw text
        for(int i = 0 ; i < labels.length ; i++){
            // Label centre x at (i+1)/(n+1) along the track.
            float labelLeftCoord = canvasWidth / 2 + (width - canvasWidth) * (i + 1) / (labels.length + 1);
            String text = labels[i];
            textPaint.getTextBounds(text, 0, text.length(), textBounds);
            // The baseline sits one text-height below the 30dp band, so labels hang under the bar.
            // textBounds is reused to avoid creating an object on each draw.
            canvas.drawText(labels[i], labelLeftCoord - textBounds.width() / 2f , textBounds.height() + drawHeight, textPaint);
        }
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        float canvasWidth = DensityUtils.dp2px(getContext(), 18f);
        //init gradient according to size
        int[] colors = new int[]{
                getResources().getColor(R.color.color_hr_level_0),
                getResources().getColor(R.color.color_hr_level_1),
                getResources().getColor(R.color.color_hr_level_2),

        };
        // The stops at 1/6, 1/2 and 5/6 are the centres of the three equal thirds. Each level
        // colour is therefore pure mid-segment and blends toward its neighbours, and CLAMP holds
        // the end colours out to the caps.
        float[] positions = new float[]{
            1/6f,
            1/2f,
            5/6f,
        };
        // The gradient is rebuilt on every size change because its endpoints depend on the width.
        gradient = new LinearGradient(canvasWidth / 2, 0, width - canvasWidth / 2, 0, colors, positions , Shader.TileMode.CLAMP);
    }

    /**
     * Piecewise linear mapping, one third of the track per range. Below 60 maps into [0, 1/3), 60
     * to 99 into [1/3, 2/3), and 100 to 299 into [2/3, 1). For example, 80 gives 20/40 × 1/3 + 1/3
     * = 0.5. The third range divides by 290, so 299 gives about 0.895 before 300 jumps to 1. There
     * is no lower clamp, so a negative rate gives a negative fraction.
     */
    public void setBpm(int bpm){

        if(bpm < 60){
            fraction = (bpm - 0) / (float) (60 - 0) * (1f / 3);
        }else if(bpm < 100){
            fraction = (bpm - 60) / (float) (100-60) * (1f / 3) + 1f / 3;
        }else if(bpm < 300){
            fraction = (bpm - 100) / 290f * (1f / 3) + 2f / 3;
        }else{
            fraction = 1;
        }
        // Schedules onDraw with the new fraction.
        invalidate();
    }

}
