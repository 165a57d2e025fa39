package com.welvavik.pressure.bp.common.utils;

/**
 * Day keys of StepInfo.date.
 */
public class TimeUtils {

    /**
     * Same key as DateUtils.toDateString, so rows written by one are found by the other.
     */
    public static String getDateKey(long millis) {
        return DateUtils.toDateString(millis);
    }
}
