/*
 * Decides whether two epoch-millisecond timestamps fall on the same calendar day in the device's
 * default time zone.
 */
package com.welvavik.pressure.bp.util;

import java.util.TimeZone;

public class DateUtils {

    public static final long MILLIS_PER_DAY = 86400000L;

    public static final int SECONDS_PER_DAY = 86400;
    
    /**
     * Adds the zone's offset at that instant, daylight saving included, then divides by a day's
     * millis, giving a local day count from the epoch.
     */
    private static long getDayIndex(final long timestamp) {
        TimeZone timeZone = TimeZone.getDefault();
        long dstOffset = timeZone.getOffset(timestamp);
        final long secondsSinceEpoch = (timestamp + dstOffset) / MILLIS_PER_DAY;

        return secondsSinceEpoch;
    }

    /**
     * 判断两个时间戳是否是在同一天
     */
    public static boolean isSameDay(final long timestamp1,final long timestamp2) {
        // Timestamps a full day or more apart are rejected before any time zone work is done.
        long diff = timestamp1 - timestamp2;
        if (diff < DateUtils.MILLIS_PER_DAY && diff > -DateUtils.MILLIS_PER_DAY) {
            final long day1 = getDayIndex(timestamp1);
            final long day2 = getDayIndex(timestamp2);
            return day1 == day2;
        }
        return false;
    }

}
