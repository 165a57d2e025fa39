// Stand-in for the TodayStepCounter library (com.today.step.lib), written from its callers in this
// project: the counters' state, kept in SharedPreferences so it survives process death.
package com.today.step.lib;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesHelper {
    private static final String PREFS_NAME = "today_step_counter";
    private static final String KEY_RESET_PENDING = "reset_pending";
    private static final String KEY_CURRENT_STEP = "current_step";
    private static final String KEY_ELAPSED_REALTIME = "elapsed_realtime";
    private static final String KEY_LAST_SENSOR_STEP = "last_sensor_step";
    private static final String KEY_SHUTDOWN = "shutdown";
    private static final String KEY_STEP_OFFSET = "step_offset";
    private static final String KEY_STEP_DATE = "step_date";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Whether the next sensor reading starts a new daily count; true until the first reading.
     */
    public static boolean getCleanStep(Context context) {
        return prefs(context).getBoolean(KEY_RESET_PENDING, true);
    }

    public static void setCleanStep(Context context, boolean resetPending) {
        prefs(context).edit().putBoolean(KEY_RESET_PENDING, resetPending).apply();
    }

    /**
     * Today's step count.
     */
    public static long getCurrentStep(Context context) {
        return prefs(context).getLong(KEY_CURRENT_STEP, 0L);
    }

    public static void setCurrentStep(Context context, long step) {
        prefs(context).edit().putLong(KEY_CURRENT_STEP, step).apply();
    }

    /**
     * SystemClock.elapsedRealtime() at the last reading; a larger value than now means a reboot.
     */
    public static long getElapsedRealtime(Context context) {
        return prefs(context).getLong(KEY_ELAPSED_REALTIME, 0L);
    }

    public static void setElapsedRealtime(Context context, long elapsedRealtime) {
        prefs(context).edit().putLong(KEY_ELAPSED_REALTIME, elapsedRealtime).apply();
    }

    /**
     * The raw step counter value (steps since boot) at the last reading.
     */
    public static float getLastSensorStep(Context context) {
        return prefs(context).getFloat(KEY_LAST_SENSOR_STEP, 0f);
    }

    public static void setLastSensorStep(Context context, float sensorStep) {
        prefs(context).edit().putFloat(KEY_LAST_SENSOR_STEP, sensorStep).apply();
    }

    /**
     * Whether the device was shut down (or rebooted) since the offset was taken.
     */
    public static boolean getShutdown(Context context) {
        return prefs(context).getBoolean(KEY_SHUTDOWN, false);
    }

    public static void setShutdown(Context context, boolean shutdown) {
        prefs(context).edit().putBoolean(KEY_SHUTDOWN, shutdown).apply();
    }

    /**
     * The raw step counter value that counts as today's zero.
     */
    public static long getStepOffset(Context context) {
        return prefs(context).getLong(KEY_STEP_OFFSET, 0L);
    }

    public static void setStepOffset(Context context, long offset) {
        prefs(context).edit().putLong(KEY_STEP_OFFSET, offset).apply();
    }

    /**
     * The day the count belongs to, as DateUtils.getCurrentDate("yyyy-MM-dd").
     */
    public static String getStepToday(Context context) {
        return prefs(context).getString(KEY_STEP_DATE, "");
    }

    public static void setStepToday(Context context, String date) {
        prefs(context).edit().putString(KEY_STEP_DATE, date).apply();
    }
}
