/*
 * Maps moon-phase description strings to icons and display names, and estimates moon illumination
 * from a day count. Both mapping methods compare the input against the same eight localized phase
 * strings from resources, in the same order. For null or unmatched text, both fall back to the
 * new-moon entry, so a new phase must be added to both chains.
 */
package com.quaronia.accurate.weather.util;

import android.content.Context;

import androidx.annotation.DrawableRes;

import com.quaronia.accurate.weather.ResourceIds;

public class WeatherUtils {

    @DrawableRes
    public static int getWeatherIconRes(Context context, String weatherDesc) {
        // Null returns before any resource lookup.
        if (weatherDesc == null) {
            return ResourceIds.DrawableIds.ic_moon_new_moon;
        }
        // The match is exact and case-sensitive against the context's current locale, and the
        // first match wins. Text from another locale falls through to the new-moon default.
        if (context.getString(ResourceIds.StringIds.moon_phase_new_moon).equals(weatherDesc)) {
            return ResourceIds.DrawableIds.ic_moon_new_moon;
        } else if (context.getString(ResourceIds.StringIds.moon_phase_full_moon).equals(weatherDesc)) {
            return ResourceIds.DrawableIds.ic_moon_full_moon;
        } else if (context.getString(ResourceIds.StringIds.moon_phase_last_quarter).equals(weatherDesc)) {
            return ResourceIds.DrawableIds.ic_moon_last_quarter;
        } else if (context.getString(ResourceIds.StringIds.moon_phase_first_quarter).equals(weatherDesc)) {
            return ResourceIds.DrawableIds.ic_moon_first_quarter;
        } else if (context.getString(ResourceIds.StringIds.moon_phase_waning_crescent).equals(weatherDesc)) {
            return ResourceIds.DrawableIds.ic_moon_waning_crescent;
        } else if (context.getString(ResourceIds.StringIds.moon_phase_waning_gibbous).equals(weatherDesc)) {
            return ResourceIds.DrawableIds.ic_moon_waning_gibbous;
        } else if (context.getString(ResourceIds.StringIds.moon_phase_waxing_crescent).equals(weatherDesc)) {
            return ResourceIds.DrawableIds.ic_moon_waxing_crescent;
        } else if (context.getString(ResourceIds.StringIds.moon_phase_waxing_gibbous).equals(weatherDesc)) {
            return ResourceIds.DrawableIds.ic_moon_waxing_gibbous;
        } else {
            return ResourceIds.DrawableIds.ic_moon_new_moon;
        }
    }

    public static String getWeatherDescText(Context context, String weatherDesc) {
        if (weatherDesc == null) {
            return context.getString(ResourceIds.StringIds.moon_phase_new_moon_name);
        }
        // Each branch mirrors getWeatherIconRes, returning the matching name string instead of an
        // icon.
        if (context.getString(ResourceIds.StringIds.moon_phase_new_moon).equals(weatherDesc)) {
            return context.getString(ResourceIds.StringIds.moon_phase_new_moon_name);
        } else if (context.getString(ResourceIds.StringIds.moon_phase_full_moon).equals(weatherDesc)) {
            return context.getString(ResourceIds.StringIds.moon_phase_full_moon_name);
        } else if (context.getString(ResourceIds.StringIds.moon_phase_last_quarter).equals(weatherDesc)) {
            return context.getString(ResourceIds.StringIds.moon_phase_last_quarter_name);
        } else if (context.getString(ResourceIds.StringIds.moon_phase_first_quarter).equals(weatherDesc)) {
            return context.getString(ResourceIds.StringIds.moon_phase_first_quarter_name);
        } else if (context.getString(ResourceIds.StringIds.moon_phase_waning_crescent).equals(weatherDesc)) {
            return context.getString(ResourceIds.StringIds.moon_phase_waning_crescent_name);
        } else if (context.getString(ResourceIds.StringIds.moon_phase_waning_gibbous).equals(weatherDesc)) {
            return context.getString(ResourceIds.StringIds.moon_phase_waning_gibbous_name);
        } else if (context.getString(ResourceIds.StringIds.moon_phase_waxing_crescent).equals(weatherDesc)) {
            return context.getString(ResourceIds.StringIds.moon_phase_waxing_crescent_name);
        } else if (context.getString(ResourceIds.StringIds.moon_phase_waxing_gibbous).equals(weatherDesc)) {
            return context.getString(ResourceIds.StringIds.moon_phase_waxing_gibbous_name);
        } else {
            return context.getString(ResourceIds.StringIds.moon_phase_new_moon_name);
        }
    }

    /**
     * Returns a percentage. Zero or negative gives 0. Days up to 15 rise as day × 2 / 0.295, about
     * 6.78 per day, so day 10 gives about 67.8. Days after 15 fall as (29 − day) × 2 / 0.295.
     */
    public static float getMoonIllumination(int lightDayInMonth) {
        if (lightDayInMonth <= 0) {
            return 0f;
        } else if (lightDayInMonth >= 7 && lightDayInMonth <= 15) {
            // These pins replace the formula's values, about 47.5 at day 7 and 101.7 at day 15, so
            // day 15 is exactly 100.
            if (lightDayInMonth == 7) {
                return 50f;
            }
            if (lightDayInMonth == 15) {
                return 100f;
            }
            return lightDayInMonth * 2f / 0.295f;
        } else if (lightDayInMonth > 15) {
            // Day 22 would otherwise give about 47.5, and days from 29 on would give zero or less.
            // Day 16 gives about 88.1.
            if (lightDayInMonth == 22) {
                return 50f;
            }
            if (lightDayInMonth >= 29) {
                return 0f;
            }
            return (29 - lightDayInMonth) * 2f / 0.295f;
        }
        // Only days 1 through 6 reach here; for example, day 3 gives 6 / 0.295, about 20.3.
        return lightDayInMonth * 2f / 0.295f;
    }

    @DrawableRes
    public static int getMoonIconRes(int lightDayInMonth) {
        return 0;
    }
}
