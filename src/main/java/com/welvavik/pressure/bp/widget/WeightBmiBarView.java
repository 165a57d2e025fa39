/*
 * Draws a horizontal gradient bar with a marker placed by a BMI value and seven threshold labels
 * underneath. onSizeChanged stores the width and builds an eight-colour gradient across the track.
 * setBmi maps a BMI into eight equal track segments and requests a redraw. onDraw paints the bar,
 * the framed marker and the labels from these fields. Until setBmi is called the marker sits at
 * 0.7.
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

public class WeightBmiBarView extends View {

    /**
     * Track position of the marker, where 0 and 1 are the centres of the two round caps.
     */
    private float fraction = 0.7f;
    /**
     * Seven labels at (i+1)/8 land on 1/8 through 7/8. These are the segment starts setBmi uses
     * for 16, 17, 18.5, 25, 30, 35 and 40.
     */
    private String[] labels = {"16.0", "17.0", "18.5", "25.0", "30.0", "35.0", "40.0" };
    private float width;
    private float height;
    private Paint textPaint;
    private Paint barPaint;
    private LinearGradient gradient;

    private Rect textBounds = new Rect();

    public WeightBmiBarView(Context context) {
        this(context, null);
    }

    public WeightBmiBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeightBmiBarView(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // Fixed dp sizes: a 30dp band, an 18dp bar thickness and an 8dp-wide marker. The view
        // height is not used for drawing.
        float triangleWidth = DensityUtils.dp2px(getContext(), 4f);
        float drawHeight = DensityUtils.dp2px(getContext(), 30f);
        float canvasWidth = DensityUtils.dp2px(getContext(), 18f);
        //draw bar
        barPaint.setShader(gradient);
        // Centres the 18dp bar in the 30dp band.
        float offsetTop = (drawHeight - canvasWidth) / 2;
        canvas.drawRoundRect(0, offsetTop, width, offsetTop + canvasWidth, canvasWidth / 2, canvasWidth / 2, barPaint);
        //draw marker
        float fromLeft = canvasWidth / 2 + fraction * (width - canvasWidth);
        // The wider plain rectangle is drawn first and the gradient pill over it, so the marker
        // shows a frame in the paint colour.
        barPaint.setShader(null);
        canvas.drawRect(fromLeft - triangleWidth , 0 , fromLeft + triangleWidth, drawHeight, barPaint);
        barPaint.setShader(gradient );
        canvas.drawRoundRect(fromLeft - triangleWidth / 2, 0, fromLeft + triangleWidth / 2, drawHeight, triangleWidth / 2 , triangleWidth / 2 , barPaint);
        //draw text
        for(int i = 0 ; i < labels.length ; i++){
            // For i = 2 with a 400px track, the label centre is 9 + 400 × 3/8 = 159px.
            float labelLeftCoord = canvasWidth / 2 + (width - canvasWidth) * (i + 1) / (labels.length + 1);
            String text = labels[i];
            textPaint.getTextBounds(text, 0, text.length(), textBounds);
            // Baselines fall one text-height under the band.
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
                getResources().getColor(R.color.color_bmi_level_0),
                getResources().getColor(R.color.color_bmi_level_1),
                getResources().getColor(R.color.color_bmi_level_2),
                getResources().getColor(R.color.color_bmi_level_3),
                getResources().getColor(R.color.color_bmi_level_4),
                getResources().getColor(R.color.color_bmi_level_5),
                getResources().getColor(R.color.color_bmi_level_6),
                getResources().getColor(R.color.color_bmi_level_7),
        };
        // Stops at the odd sixteenths are the centres of the eight equal segments, so each level
        // colour peaks mid-segment.
        float[] positions = new float[]{
                1/16f,
                3/16f,
                5/16f,
                7/16f,
                9/16f,
                11/16f,
                13/16f,
                15/16f,
        };
        // Rebuilt whenever the size changes, since the endpoints depend on the width.
        gradient = new LinearGradient(canvasWidth / 2, 0, width - canvasWidth / 2, 0, colors, positions , Shader.TileMode.CLAMP);
    }

    /**
     * Each BMI range gets exactly 1/8 of the track however wide it is, so 16 to 17 takes as much
     * room as 18.5 to 25. For example, 22 gives (3.5/6.5) × 1/8 + 3/8 ≈ 0.442. Values of 60 and
     * above pin the marker to 1, and a negative BMI gives a negative fraction.
     */
    public void setBmi(float bmi){
        if(bmi < 16){
            fraction = (bmi - 0) / (float) (16 - 0) * (1f / 8) + 0 /8f;
        }else if(bmi < 17){
            fraction = (bmi - 16) / (float) (17-16) * (1f / 8) + 1f / 8;
        }else if(bmi < 18.5){
            fraction = (bmi - 17) / (float) (18.5-17) * (1f / 8) + 2f / 8;
        }else if(bmi < 25f){
            fraction = (bmi - 18.5f) / (float) (25f-18.5f) * (1f / 8) + 3f / 8;
        }else if(bmi < 30){
            fraction = (bmi - 25f) / (float) (30-25f) * (1f / 8) + 4f / 8;
        }else if(bmi < 35){
            fraction = (bmi - 30f) / (float) (35-30f) * (1f / 8) + 5f / 8;
        }else if(bmi < 40){
            fraction = (bmi - 35f) / (float) (40-35f) * (1f / 8) + 6f / 8;
        }else if(bmi < 60){
            fraction = (bmi - 40f) / (float) (60-40f) * (1f / 8) + 7f / 8;
        }else{
            fraction = 1;
        }
        // Redraws with the new marker position.
        invalidate();
    }

}
