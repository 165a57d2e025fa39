package com.welvavik.pressure.bp.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.FrameLayout;

/**
 * Root frame of the full-screen layouts: it takes the system-window insets (status bar, navigation
 * bar, keyboard) as its own padding, so the content below stays clear of the system bars.
 */
public class FitsSystemWindowFrameLayout extends FrameLayout {

    /**
     * Every constructor chains to the three-argument one, so fitsSystemWindows is set however the
     * view is created.
     */
    public FitsSystemWindowFrameLayout(Context context) {
        this(context, null);
    }

    public FitsSystemWindowFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FitsSystemWindowFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFitsSystemWindows(true);
    }

    /**
     * The insets become this frame's padding and are then consumed, so children are not padded a
     * second time.
     */
    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        setPadding(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        return insets.consumeSystemWindowInsets();
    }
}
