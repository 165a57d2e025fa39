/*
 * A text view whose typeface is chosen from a styleable attribute when it is built. The
 * constructors that take attributes call applyCustomFont, which reads the CustomTextView
 * styleable, maps its style integer through resolveTypeface to a cached typeface and recycles the
 * array. A missing attribute, an unknown value or no attributes at all fall back to the medium
 * typeface. In the layout editor no typeface is set.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.welvavik.pressure.bp.AppResources;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;

public class CustomTextView extends AppCompatTextView {
    /**
     * Values of the first styleable attribute. Each maps one weight heavier in resolveTypeface:
     * NORMAL to medium, MEDIUM to bold, BOLD to extra-bold.
     */
    public static class TypefaceStyle {
        public static final int NORMAL = 0;
        public static final int MEDIUM = 1;
        public static final int BOLD = 2;
    }

    /**
     * Looks only at index 0. A value of 1 yields the bold typeface, 2 yields extra-bold, and 0,
     * any other value or no value yields medium. A null result from the cache is replaced by the
     * medium typeface.
     */
    public static Typeface resolveTypeface(@NonNull Context context, @NonNull TypedArray array) {
        Typeface typeface = null;
        if (array.hasValue(0)) {
            int fontStyle = array.getInt(0, TypefaceStyle.NORMAL);
            switch (fontStyle) {
                case TypefaceStyle.MEDIUM:
                    typeface = TypefaceCache.getBoldTypeface();
                    break;
                case TypefaceStyle.BOLD:
                    typeface = TypefaceCache.getExtraBoldTypeface();
                    break;
                case TypefaceStyle.NORMAL:
                default:
                    typeface = TypefaceCache.getMediumTypeface();
                    break;
            }
        }
        if (typeface == null) {
            typeface = TypefaceCache.getMediumTypeface();
        }
        return typeface;
    }
    public CustomTextView(Context context) {
        // With null attrs, applyCustomFont goes straight to the medium typeface.
        this(context, null);
    }

    private void applyCustomFont(Context context, AttributeSet attrs) {
        // Skipped in the layout editor preview, where the view keeps its default typeface.
        if (!isInEditMode()) {
            final Typeface customFont;
            if(attrs != null) {
                final TypedArray array = context.obtainStyledAttributes(attrs, AppResources.styleable.CustomTextView);
                customFont = resolveTypeface(context, array);
                // Recycled right after resolving, because the styleable array is a pooled object.
                array.recycle();
            } else {
                customFont = null;
            }
            // Covers the no-attributes case by applying the medium typeface.
            setTypeface(customFont == null ? TypefaceCache.getMediumTypeface() : customFont);
        }
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(context, attrs);
    }



}
