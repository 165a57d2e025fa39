package com.welvavik.pressure.bp.common.utils;

import android.util.Pair;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date formatting and calendar arithmetic in the default time zone. Date parts come as
 * {year, month (0-based), day, hour, minute, second}; the toMillis family takes the same five
 * first values, and the Calendar is lenient, so day 0 is the last day of the previous month.
 */
public class DateUtils {
    private static final String DATE_PATTERN = "yyyy-MM-dd";
    public static final long MILLIS_PER_DAY = 86400000L;

    public static String formatDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String formatDate(long millis) {
        return formatDate(millis, DATE_PATTERN);
    }

    public static String formatYear(long millis) {
        return formatDate(millis, "yyyy");
    }

    /**
     * The day key of StepInfo.date; TimeUtils.getDateKey gives the same string.
     */
    public static String toDateString(long millis) {
        return new SimpleDateFormat(DATE_PATTERN, Locale.US).format(new Date(millis));
    }

    public static int[] toDateFields(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)};
    }

    public static long toMillis(int year, int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day, hour, minute, 0);
        return c.getTimeInMillis();
    }

    public static long getDayStartMillis(long millis) {
        int[] parts = toDateFields(millis);
        return toMillis(parts[0], parts[1], parts[2], 0, 0);
    }

    /**
     * Calendar days from start to end, negative when end is earlier.
     */
    public static int daysBetween(long start, long end) {
        long from = getDayStartMillis(start);
        long to = getDayStartMillis(end);
        // Rounding absorbs the hour lost or gained on a daylight-saving change.
        return Math.round((to - from) / (float) MILLIS_PER_DAY);
    }

    /**
     * Calendar.DAY_OF_WEEK, 1 (Sunday) to 7 (Saturday); a null zone means the default one.
     */
    public static int getDayOfWeek(long millis, TimeZone zone) {
        Calendar c = zone == null ? Calendar.getInstance() : Calendar.getInstance(zone);
        c.setTimeInMillis(millis);
        return c.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Days since the last Monday: 0 on Monday, 6 on Sunday.
     */
    public static int getDayOfWeekOffset(long millis, TimeZone zone) {
        return (getDayOfWeek(millis, zone) + 5) % 7;
    }

    /**
     * Duration in milliseconds as (hours, minutes).
     */
    public static Pair<Integer, Integer> toHoursMinutes(long millis) {
        long minutes = millis / 60000L;
        return new Pair<>((int) (minutes / 60), (int) (minutes % 60));
    }

    /**
     * Local time to the UTC instant of the same wall-clock time, as the Material date picker
     * expects.
     */
    public static long toUtcTime(long localMillis) {
        return localMillis + TimeZone.getDefault().getOffset(localMillis);
    }

    /**
     * The picker's UTC time back to the local time of the same wall-clock time.
     */
    public static long fromUtcTime(long utcMillis) {
        return utcMillis - TimeZone.getDefault().getOffset(utcMillis);
    }
}
