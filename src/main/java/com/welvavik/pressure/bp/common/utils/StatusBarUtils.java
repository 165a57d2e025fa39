package com.welvavik.pressure.bp.common.utils;

import android.app.Activity;

import androidx.annotation.ColorRes;

import com.welvavik.pressure.bp.util.WindowStyleUtils;

/**
 * Status bar colour and icon mode. Light mode means a light bar with dark icons.
 */
public class StatusBarUtils {

    public static void setColor(Activity activity, @ColorRes int colorRes) {
        WindowStyleUtils.setStatusBarColorRes(activity, colorRes);
    }

    public static void setLightMode(Activity activity, boolean lightMode) {
        WindowStyleUtils.setLightStatusIcons(activity, lightMode);
    }
}
