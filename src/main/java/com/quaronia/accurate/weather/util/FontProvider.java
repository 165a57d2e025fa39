/*
 * Hands out the app-wide typefaces by passing each getter through to AppContext, with no state of
 * its own.
 */
package com.quaronia.accurate.weather.util;

import android.graphics.Typeface;

import com.quaronia.accurate.weather.AppContext;

public class FontProvider {

    public static Typeface getRegularTypeface() {
        return AppContext.getRegularTypeface();
    }

    /**
     * Returns AppContext's light typeface; no separate medium face is fetched.
     */
    public static Typeface getMediumTypeface() {
        return AppContext.getLightTypeface();
    }

    public static Typeface getBoldTypeface() {
        return AppContext.getBoldTypeface();
    }
}
