package com.welvavik.pressure.bp.common.utils;

/**
 * The same events as Analytics, under the names the push workers use.
 */
public class EventLogger {

    public static void logEvent(String eventName, String key, String value) {
        Analytics.logEventWithParam(eventName, key, value);
    }

    public static void logSingleEvent(String eventName) {
        Analytics.logEvent(eventName);
    }
}
