// Stand-in for the TodayStepCounter library (com.today.step.lib), written from its callers in this
// project: date helper.
package com.today.step.lib;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    static final String DAY_PATTERN = "yyyy-MM-dd";

    /**
     * Today's date in the given SimpleDateFormat pattern.
     */
    public static String getCurrentDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }
}
