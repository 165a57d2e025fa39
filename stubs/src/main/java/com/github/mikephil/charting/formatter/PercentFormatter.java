package com.github.mikephil.charting.formatter;

import java.util.Locale;

/**
 * Stand-in for MPAndroidChart 3.x, written from its callers: PercentFormatter; a value is shown
 * with one decimal and a percent sign.
 */
public class PercentFormatter extends ValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        // No digit grouping, unlike MPAndroidChart's, which shows 1234.5 as "1,234.5 %".
        return String.format(Locale.getDefault(), "%.1f %%", value);
    }
}
