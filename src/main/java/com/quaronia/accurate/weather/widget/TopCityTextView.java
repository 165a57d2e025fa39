package com.quaronia.accurate.weather.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

public class TopCityTextView extends CustomTextView {
    public TopCityTextView(Context context) {
        super(context);
    }

    public TopCityTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMarqueeRepeatLimit(-1);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
    }

    public TopCityTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Marquee settings are applied when this three-argument or the two-argument constructor
        // runs; the one-argument constructor passes through to the superclass without them.
        setMarqueeRepeatLimit(-1);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
    }

    /**
     * Reporting focus at all times keeps the marquee scrolling even when the view never gains real
     * focus.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
