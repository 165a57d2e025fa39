package com.quaronia.accurate.weather.util;

import androidx.annotation.DrawableRes;

import com.quaronia.accurate.weather.R;

/**
 * Status bar icon of the weather notification for a temperature in the unit shown.
 */
public class NotificationIcons {

    @DrawableRes
    public static int getSmallIcon(int temp) {
        // Compared in the unit shown: below 0 cold, 0 to 24 mild, 25 and up hot, so 30 °F gets the
        // hot icon.
        if (temp < 0) {
            return R.drawable.lib_weather_ic_small_temp_cold;
        } else if (temp < 25) {
            return R.drawable.lib_weather_ic_small_temp_mild;
        }
        return R.drawable.lib_weather_ic_small_temp_hot;
    }
}
