/*
 * Sends each analytics event to both Flurry and Firebase Analytics, and catches any exception so
 * that a tracking failure never reaches the caller. logEvent sends a bare event name and gives
 * Firebase a fixed one-entry bundle. logEventWithParam sends one key/value pair to both services.
 * Flurry is called first, so an exception there also skips the Firebase call for that event.
 */
package com.quaronia.accurate.weather.util;

import android.os.Bundle;

import com.flurry.android.FlurryAgent;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.quaronia.accurate.weather.AppContext;

import java.util.HashMap;
import java.util.Map;

/*
 * 加了try-catch，防止统计抛异常
 */
public class AnalyticsUtils {

    /**
     * Firebase gets this constant marker bundle in place of real parameters, because logEvent has
     * none of its own.
     */
    private static Bundle createSingleEventBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("SingleEvent", "single");
        return bundle;
    }

    public static void logEvent(String eventName) {
        try {
            //调用Flurry统计
            FlurryAgent.logEvent(eventName);
            //调用firebase
            FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent(eventName,
                    createSingleEventBundle());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logEventWithParam(String eventName,
                                         String paramKey,
                                         Object paramValue) {
        try {
            //调用Flurry统计
            Map<String, String> params = new HashMap<>();
            // String.valueOf turns a null paramValue into the text "null" rather than throwing,
            // and both services receive that same string.
            params.put(paramKey, String.valueOf(paramValue));
            FlurryAgent.logEvent(eventName, params);
            //调用firebase
            Bundle bundle = new Bundle();
            bundle.putString(paramKey, String.valueOf(paramValue));
            FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent(eventName,
                    bundle);
        } catch (Exception e) {
            //ignore
        }
    }

}
