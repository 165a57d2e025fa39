/*
 * Maps icon numbers to artwork through one category index that is shared by four parallel resource
 * arrays. category sorts the icon number into one of eleven groups, with cloudy as the fallback,
 * and then swaps the clear and partly groups to their night art when isDay is false. Each public
 * getter indexes its own array with that category, and hasIconBadge tests it for precipitation
 * groups. Adding a category means adding a constant and a matching entry at the same position in
 * every array.
 */
package com.quaronia.accurate.weather.util;

import androidx.annotation.DrawableRes;
import androidx.annotation.RawRes;

import com.quaronia.accurate.weather.R;

/**
 * Maps an AccuWeather icon number (1-44) and the day flag to the module's art: the icon, the icon
 * for dark backgrounds, the screen background, the notification cover and the Lottie animation.
 * Icons that show the sun switch to their moon art at night, and the other way round.
 */
public class WeatherIcons {

    /**
     * The values 0 to 10 are array positions, so each array below must list its art in exactly
     * this order.
     */
    private static final int CLEAR_DAY = 0;
    private static final int CLEAR_NIGHT = 1;
    private static final int PARTLY_DAY = 2;
    private static final int PARTLY_NIGHT = 3;
    private static final int CLOUDY = 4;
    private static final int FOG = 5;
    private static final int RAIN = 6;
    private static final int STORM = 7;
    private static final int SNOW = 8;
    private static final int SLEET = 9;
    private static final int WIND = 10;

    private static final int[] ICONS = {R.drawable.lib_weather_icon_clear_day, R.drawable.lib_weather_icon_clear_night,
            R.drawable.lib_weather_icon_partly_day, R.drawable.lib_weather_icon_partly_night,
            R.drawable.lib_weather_icon_cloudy, R.drawable.lib_weather_icon_fog, R.drawable.lib_weather_icon_rain,
            R.drawable.lib_weather_icon_storm, R.drawable.lib_weather_icon_snow, R.drawable.lib_weather_icon_sleet,
            R.drawable.lib_weather_icon_wind};

    private static final int[] LIGHT_ICONS = {R.drawable.lib_weather_icon_clear_day_light,
            R.drawable.lib_weather_icon_clear_night_light, R.drawable.lib_weather_icon_partly_day_light,
            R.drawable.lib_weather_icon_partly_night_light, R.drawable.lib_weather_icon_cloudy_light,
            R.drawable.lib_weather_icon_fog_light, R.drawable.lib_weather_icon_rain_light,
            R.drawable.lib_weather_icon_storm_light, R.drawable.lib_weather_icon_snow_light,
            R.drawable.lib_weather_icon_sleet_light, R.drawable.lib_weather_icon_wind_light};

    private static final int[] BACKGROUNDS = {R.drawable.lib_weather_bg_clear_day, R.drawable.lib_weather_bg_clear_night,
            R.drawable.lib_weather_bg_partly_day, R.drawable.lib_weather_bg_partly_night,
            R.drawable.lib_weather_bg_cloudy, R.drawable.lib_weather_bg_fog, R.drawable.lib_weather_bg_rain,
            R.drawable.lib_weather_bg_storm, R.drawable.lib_weather_bg_snow, R.drawable.lib_weather_bg_sleet,
            R.drawable.lib_weather_bg_wind};

    private static final int[] ANIMATIONS = {R.raw.lib_weather_anim_clear_day, R.raw.lib_weather_anim_clear_night,
            R.raw.lib_weather_anim_partly_day, R.raw.lib_weather_anim_partly_night,
            R.raw.lib_weather_anim_cloudy, R.raw.lib_weather_anim_fog, R.raw.lib_weather_anim_rain,
            R.raw.lib_weather_anim_storm, R.raw.lib_weather_anim_snow, R.raw.lib_weather_anim_sleet,
            R.raw.lib_weather_anim_wind};

    /**
     * Any icon number not listed, including 7, 8 and numbers outside 1 to 44, falls into CLOUDY,
     * so the result is always a valid index from 0 to 10.
     */
    private static int category(int icon, boolean isDay) {
        int category;
        switch (icon) {
            case 1:
            case 2:
            case 30:
            case 31:
            case 33:
            case 34:
                // Moon icons 33 and 34 share the day group and get night art only through the
                // isDay swap below; icon 33 with isDay true shows sun art.
                category = CLEAR_DAY;
                break;
            case 3:
            case 4:
            case 5:
            case 6:
            case 35:
            case 36:
            case 37:
            case 38:
                category = PARTLY_DAY;
                break;
            case 11:
                category = FOG;
                break;
            case 12:
            case 13:
            case 14:
            case 18:
            case 39:
            case 40:
                category = RAIN;
                break;
            case 15:
            case 16:
            case 17:
            case 41:
            case 42:
                category = STORM;
                break;
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 43:
            case 44:
                category = SNOW;
                break;
            case 24:
            case 25:
            case 26:
            case 29:
                category = SLEET;
                break;
            case 32:
                category = WIND;
                break;
            default:
                category = CLOUDY;
                break;
        }
        // Only the clear and partly groups have night art; for example icon 3 at night becomes
        // PARTLY_NIGHT, while rain at night stays RAIN.
        if (!isDay && category == CLEAR_DAY) {
            return CLEAR_NIGHT;
        }
        if (!isDay && category == PARTLY_DAY) {
            return PARTLY_NIGHT;
        }
        return category;
    }

    @DrawableRes
    public static int getIconRes(int icon, boolean isDay) {
        // category never returns an index outside the array, so the lookup cannot overflow.
        return ICONS[category(icon, isDay)];
    }

    @DrawableRes
    public static int getLightWeatherIcon(int icon, boolean isDay) {
        return LIGHT_ICONS[category(icon, isDay)];
    }

    /**
     * The background of the weather screen, and the cover image behind the notification.
     */
    @DrawableRes
    public static int getIconResource(int icon, boolean isDay) {
        // Uses the same category as the icon, so the background and the icon always belong to the
        // same group.
        return BACKGROUNDS[category(icon, isDay)];
    }

    @RawRes
    public static int getAnimationRes(int icon, boolean isDay) {
        return ANIMATIONS[category(icon, isDay)];
    }

    /**
     * Icons with precipitation carry a badge in the daily list.
     */
    public static boolean hasIconBadge(int icon, boolean isDay) {
        int category = category(icon, isDay);
        // The day flag never changes this answer, because the night swap touches only the clear
        // and partly groups. For example icon 12 gives RAIN and true, and icon 32 gives WIND and
        // false.
        return category == RAIN || category == STORM || category == SNOW || category == SLEET;
    }
}
