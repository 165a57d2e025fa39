/*
 * A RecyclerView whose height is capped by an optional maximum read from its styleable. onMeasure
 * swaps in an AT_MOST spec whenever a positive maximum is set. When built from code with no
 * attributes, maxHeight stays 0 and no cap applies.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.AppResources;

public class MaxHeightRecyclerView extends RecyclerView {

    private int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.styleable.MaxHeightRecyclerView);
        // The current value, 0, is passed as the default. Layout constants like match_parent or
        // wrap_content come back as negative numbers, which the > 0 test treats as no cap.
        maxHeight = typedArray.getLayoutDimension(0, maxHeight);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The parent's height spec is replaced outright. With a maxHeight of 400, the list
        // measures at most 400px and is shorter if its content is.
        heightSpec = maxHeight > 0? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) : heightSpec;
        super.onMeasure(widthSpec, heightSpec);
    }
}
