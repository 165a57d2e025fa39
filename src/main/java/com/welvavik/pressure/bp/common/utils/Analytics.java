package com.welvavik.pressure.bp.common.utils;

import com.quaronia.accurate.weather.util.AnalyticsUtils;

/**
 * Event logging of the health screens, sent through the weather module's AnalyticsUtils. The
 * three-string form is (event, parameter key, parameter value).
 */
public class Analytics {

    public static void logEvent(String eventName) {
        AnalyticsUtils.logEvent(eventName);
    }

    public static void logEvent(String eventName, String key, String value) {
        AnalyticsUtils.logEventWithParam(eventName, key, value);
    }
}
