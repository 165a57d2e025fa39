/*
 * Gives every instance, whichever constructor builds it, the typeface from FontProvider while
 * keeping the style the attributes already set.
 */
package com.quaronia.accurate.weather.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.quaronia.accurate.weather.util.FontProvider;

/**
 * Text view of the weather screens, set in the app's regular typeface when the app provides one.
 */
public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context) {
        super(context);
        applyTypeface();
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTypeface();
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTypeface();
    }

    private void applyTypeface() {
        Typeface typeface = FontProvider.getRegularTypeface();
        if (typeface != null) {
            // A null typeface from FontProvider leaves the theme's typeface as it is. Otherwise
            // the current style (for example bold) carries over, or NORMAL when the view has no
            // typeface yet.
            setTypeface(typeface, getTypeface() != null ? getTypeface().getStyle() : Typeface.NORMAL);
        }
    }
}
