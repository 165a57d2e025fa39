package com.quaronia.accurate.weather.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.TypedValue;

import java.util.Locale;

/**
 * Display helpers: the language sent to the weather API, unit conversion to pixels, and the
 * system screens the weather module opens.
 */
public class DisplayUtils {

    /**
     * The device language, for example "en" or "ru".
     */
    public static String getLanguage() {
        // The region is dropped: en_US and en_GB both give "en".
        return Locale.getDefault().getLanguage();
    }

    /**
     * Rounded to the nearest pixel: 2.5 dp at density 1.5 is 3.75, so 4 px.
     */
    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * Unlike dp, sp also follows the user's font size setting.
     */
    public static int spToPx(Context context, float sp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics()));
    }

    public static int getScreenWidth(Context context) {
        // The width in the current orientation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Opens this app's page in the system settings, where the location permission can be granted.
     */
    public static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // A new task because the context may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // With no app to open the link, the error is logged and nothing happens.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
