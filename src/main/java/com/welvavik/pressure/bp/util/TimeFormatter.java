/*
 * Formats the time between two millisecond instants as zero-padded hours, minutes and seconds.
 */
package com.welvavik.pressure.bp.util;

/**
 * 时间格式化工具
 */

public class TimeFormatter {

    /**
     * @param format 目前不支持，这里保留占位
     */
    public static String formatDuration(long startTimeMillis, long stopTimeMillis, String format) {
        // 3,725,000 ms gives 01:02:05. Leftover milliseconds are dropped, and hours are not
        // capped, so 100 hours prints as 100.
        long time = stopTimeMillis - startTimeMillis;
        long hours = time / (60 * 60 * 1000);
        long minutes = time % (60 * 60 * 1000) / (60 * 1000);
        long seconds = time % (60 * 1000) / 1000;

        String hourString = hours < 10 ? "0" + hours : hours + "";
        String minuteString = minutes < 10 ? "0" + minutes : minutes + "";
        String secondString = seconds < 10 ? "0" + seconds : seconds + "";
        return hourString + ":" + minuteString + ":" + secondString;
    }

}
