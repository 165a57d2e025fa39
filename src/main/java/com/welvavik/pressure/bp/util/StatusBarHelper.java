/*
 * Sets an activity's status bar color and matches the icon shade to night mode: dark icons by day,
 * light icons at night.
 */
package com.welvavik.pressure.bp.util;

import android.app.Activity;

import androidx.annotation.ColorRes;

import app.util2.NightModeUtils;

import com.welvavik.pressure.bp.bpmonitor.R;

public class StatusBarHelper {
    public static void setStatusBarColorForTheme(Activity activity, @ColorRes int bgColorRes) {
        boolean isDarkText = !NightModeUtils.isNightMode(activity);
        setStatusBarDarkText(activity, isDarkText);
        WindowStyleUtils.setStatusBarColorRes(activity, bgColorRes);
    }

    /**
     * Same as setStatusBarColorForTheme, but the background is always white.
     */
    public static void applyDefaultStatusBar(Activity activity) {
        boolean isDarkText = !NightModeUtils.isNightMode(activity);
        setStatusBarDarkText(activity, isDarkText);
        WindowStyleUtils.setStatusBarColorRes(activity, R.color.white);
    }

    /**
     * True means a light status bar, which draws dark icons.
     */
    public static void setStatusBarDarkText(Activity activity, boolean darkText) {
        WindowStyleUtils.setLightStatusIcons(activity, darkText);
    }
}
