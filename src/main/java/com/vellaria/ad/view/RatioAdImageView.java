/*
 * Image view whose height always follows its measured width divided by a width-to-height ratio,
 * set from the aspectRatio attribute or from setAspectRatio.
 */
package com.vellaria.ad.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import base.ads.core.res.R;

public class RatioAdImageView extends AppCompatImageView {

    private static final float DEFAULT_ASPECT_RATIO = 1.91f;

    private float aspectRatio = DEFAULT_ASPECT_RATIO; // w/h ratio

    public RatioAdImageView(Context context) {
        this(context, null);
    }

    public RatioAdImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioAdImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RatioAdImageView);
        // Overwrites the 1.91 field default; without the attribute the ratio becomes 1, which
        // gives a square.
        aspectRatio = ta.getFloat(R.styleable.RatioAdImageView_aspectRatio, 1.f);
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is forced to EXACTLY whatever the parent asks; for example, a width of 382
        // with ratio 1.91 gives a height of 200.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec((int)(MeasureSpec.getSize(widthMeasureSpec) / aspectRatio),
                MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        // requestLayout runs onMeasure again with the new ratio, and invalidate redraws the view.
        requestLayout();
        invalidate();
    }
}
