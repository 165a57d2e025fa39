package com.welvavik.pressure.bp.common.utils;

import android.app.Activity;

/**
 * Logs page views. A page shown again right after itself (a recreated activity) is logged once;
 * reset forgets the last page.
 */
public class PageTracker {
    private static String lastPage;

    public static void track(Activity activity, String page) {
        if (page.equals(lastPage)) {
            return;
        }
        lastPage = page;
        Analytics.logEvent("PageView", "page", page);
    }

    public static void trackStart(Activity activity, String page) {
        Analytics.logEvent("PageStart", "page", page);
    }

    public static void logEvent(Activity activity, String eventName) {
        Analytics.logEvent(eventName);
    }

    public static void reset() {
        lastPage = null;
    }
}
