/*
 * Changes an activity's status bar: toggling the light-status-bar flag that draws dark icons, and
 * setting its background from a color resource or a raw color. Each method catches and prints
 * exceptions instead of passing them on.
 */
package com.welvavik.pressure.bp.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import androidx.annotation.ColorRes;

/**
 * 设置window相关样式的帮助类
 */
public class WindowStyleUtils {

    /**
     * The flag exists from API 23, so older devices are left untouched. The current visibility is
     * ORed with this bit or masked against it, so only this one flag changes and all other system
     * UI flags are kept.
     */
    public static void setLightStatusIcons(Activity activity, boolean isLightStatusIcons) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                View decor = activity.getWindow().getDecorView();
                if (isLightStatusIcons) {
                    decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * A null activity returns silently. The color resource is resolved without a theme.
     */
    public static void setStatusBarColorRes(Activity activity, @ColorRes int statusBarColorRes) {
        if (activity == null) {
            return;
        }
        try {
            final int color = activity.getResources().getColor(statusBarColorRes);
            activity.getWindow().setStatusBarColor(color);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Takes an already resolved ARGB color, unlike setStatusBarColorRes, which takes a resource
     * id.
     */
    public static void setStatusBarColor2(Activity activity, int statusBarColor) {
        if (activity == null) {
            return;
        }

        try {
            activity.getWindow().setStatusBarColor(statusBarColor);

        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }
}
