package com.welvavik.pressure.bp.common.utils;

import com.quaronia.accurate.weather.util.AnalyticsUtils;

/**
 * Event logging of the health screens, sent through the weather module's AnalyticsUtils. The
 * three-string forms are (event, parameter key, parameter value).
 */
public class Analytics {

    public static void logEvent(String eventName) {
        AnalyticsUtils.logEvent(eventName);
    }

    public static void logEvent(String eventName, String key, String value) {
        logEventWithParam(eventName, key, value);
    }

    public static void logEventName(String eventName) {
        logEvent(eventName);
    }

    public static void logEventWithParam(String eventName, String key, String value) {
        AnalyticsUtils.logEventWithParam(eventName, key, value);
    }

    public static void logEventParam(String eventName, String key, String value) {
        logEventWithParam(eventName, key, value);
    }

    public static void sendEvent(String eventName, String key, String value) {
        logEventWithParam(eventName, key, value);
    }
}
