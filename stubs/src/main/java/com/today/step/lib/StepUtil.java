// Stand-in for the TodayStepCounter library (com.today.step.lib), written from its callers in this
// project: the day the step counters are counting for.
package com.today.step.lib;

public class StepUtil {
    private static volatile String countingDay;

    static void setCountingDay(String day) {
        countingDay = day;
    }

    /**
     * Whether the counters' current count belongs to today.
     */
    public static boolean isUploadStep() {
        return DateUtils.getCurrentDate(DateUtils.DAY_PATTERN).equals(countingDay);
    }
}
