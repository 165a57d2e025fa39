package com.quaronia.accurate.weather.util;

import com.quaronia.accurate.weather.AppContext;
import com.quaronia.accurate.weather.prefs.AppSettings;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Formats forecast times (epoch milliseconds) in the time zone of the location. A null zone
 * means the device zone. The 12/24-hour choice follows the time format setting (0 = 12-hour).
 */
public class DateFormatter {

    public static String format(long millis, String pattern, TimeZone timeZone) {
        // A new format on each call, since SimpleDateFormat is not thread-safe; the default locale
        // gives month and AM/PM names.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(timeZone != null ? timeZone : TimeZone.getDefault());
        return format.format(new Date(millis));
    }

    /**
     * The hour of the day (0-23) of the time in the zone; 0 marks the first hour of a new day.
     */
    public static int compareDay(long millis, TimeZone timeZone) {
        // For example 22:00 UTC gives 22 with a UTC zone and 1 with a UTC+3 zone.
        Calendar calendar = Calendar.getInstance(timeZone != null ? timeZone : TimeZone.getDefault());
        calendar.setTimeInMillis(millis);
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public static boolean is12HourFormat() {
        // Read on every call, so a change made in the unit settings applies from the next format.
        return AppSettings.getTimeFormat(AppContext.getContext()) == 0;
    }

    public static boolean shouldShowTime() {
        // Always true.
        return true;
    }

    /**
     * The time of day, for example "3 PM" or "15:00".
     */
    public static String format(long millis, TimeZone timeZone) {
        return format(millis, is12HourFormat() ? "h a" : "HH:mm", timeZone);
    }

    public static String formatTime(long millis, TimeZone timeZone) {
        // For example "3:05 PM" or "15:05".
        return format(millis, is12HourFormat() ? "h:mm a" : "HH:mm", timeZone);
    }

    /**
     * Month and day, for example "Mar 05"; equal strings mean the same calendar day.
     */
    public static String formatDate(long millis, TimeZone timeZone) {
        return format(millis, "MMM dd", timeZone);
    }

    /**
     * Day before month, for example "05/03".
     */
    public static String formatDateAlternate(long millis, TimeZone timeZone) {
        return format(millis, "dd/MM", timeZone);
    }

    public static String formatDateNumeric(long millis, TimeZone timeZone) {
        // Month before day, for example "03/05".
        return format(millis, "MM/dd", timeZone);
    }

    public static String formatDateNamed(long millis, TimeZone timeZone) {
        // For example "05 Mar".
        return format(millis, "dd MMM", timeZone);
    }

    public static String formatWeekday(long millis, TimeZone timeZone) {
        return format(millis, "EEE", timeZone);
    }

    public static String formatDay(long millis, TimeZone timeZone) {
        // For example "Thu 05"; day names follow the default locale.
        return format(millis, "EEE dd", timeZone);
    }
}
