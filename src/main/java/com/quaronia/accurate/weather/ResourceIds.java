/*
 * Gives the weather module's resource ids second names, grouped into nested holder classes by
 * resource kind: animations, drawables, layouts, strings, view ids, colors and dimensions. Each
 * constant is initialized from exactly one R field, so an alias, the R field and any other alias
 * of the same resource all hold the same int and can be compared directly. Nothing here loads or
 * checks a resource; a resource that no longer exists makes this file fail to compile.
 */
package com.quaronia.accurate.weather;

/**
 * Names the weather module's resources under the aliases its code uses. Every alias points at a
 * resource of this module's R; the holder_* layouts are the lib_weather_holder_* layouts that
 * DataBinderMapperImpl maps, so both names give the same id.
 */
public final class ResourceIds {

    /**
     * The private constructor keeps the outer class from being instantiated, because it and its
     * nested holders only carry static constants; each nested holder repeats the same pattern.
     */
    private ResourceIds() {
    }

    /**
     * The only animation alias drops the lib_weather_ prefix, so AnimIds.splash_exit equals
     * R.anim.lib_weather_splash_exit.
     */
    public static final class AnimIds {
        private AnimIds() {
        }

        public static final int splash_exit = R.anim.lib_weather_splash_exit;
    }

    /**
     * Most drawable aliases live here. The lower-case drawable holder at the end also points into
     * R.drawable, so the holder an alias sits in only changes how it is written, not the id it
     * gives.
     */
    public static final class DrawableIds {
        private DrawableIds() {
        }

        /**
         * Six backgrounds, one per air quality level 1 to 6. Each level n lines up with
         * StringIds.aqi_level_n_desc and aqi_level_n_label; level 4, for example, gives
         * lib_weather_aqi_level_4_bg, lib_weather_aqi_level_4_desc and
         * lib_weather_aqi_level_4_label. The three sets run over the same six levels.
         */
        public static final int aqi_level_1_bg = R.drawable.lib_weather_aqi_level_1_bg;
        public static final int aqi_level_2_bg = R.drawable.lib_weather_aqi_level_2_bg;
        public static final int aqi_level_3_bg = R.drawable.lib_weather_aqi_level_3_bg;
        public static final int aqi_level_4_bg = R.drawable.lib_weather_aqi_level_4_bg;
        public static final int aqi_level_5_bg = R.drawable.lib_weather_aqi_level_5_bg;
        public static final int aqi_level_6_bg = R.drawable.lib_weather_aqi_level_6_bg;
        /**
         * From here the camel-case aliases come in Dark and Light pairs, each half naming its own
         * drawable. icWindDark is lib_weather_ic_wind_dark and icWindLight is
         * lib_weather_ic_wind_light.
         */
        public static final int bgNotificationDark = R.drawable.lib_weather_bg_notification_dark;
        public static final int bgNotificationLight = R.drawable.lib_weather_bg_notification_light;
        /**
         * The seven icon pairs (cloud cover, dew point, humidity, precipitation, real feel, UV
         * index, wind) match the seven detail rows in ViewIds. For example, icDewPointDark and
         * icDewPointLight sit beside ivDewPoint, layoutDewPoint and tvDewPoint.
         */
        public static final int icCloudCoverDark = R.drawable.lib_weather_ic_cloud_cover_dark;
        public static final int icCloudCoverLight = R.drawable.lib_weather_ic_cloud_cover_light;
        public static final int icDewPointDark = R.drawable.lib_weather_ic_dew_point_dark;
        public static final int icDewPointLight = R.drawable.lib_weather_ic_dew_point_light;
        public static final int icExpandDark = R.drawable.lib_weather_ic_expand_dark;
        public static final int icExpandLight = R.drawable.lib_weather_ic_expand_light;
        public static final int icHumidityDark = R.drawable.lib_weather_ic_humidity_dark;
        public static final int icHumidityLight = R.drawable.lib_weather_ic_humidity_light;
        public static final int icPrecipitationDark = R.drawable.lib_weather_ic_precipitation_dark;
        public static final int icPrecipitationLight = R.drawable.lib_weather_ic_precipitation_light;
        public static final int icRealFeelDark = R.drawable.lib_weather_ic_real_feel_dark;
        public static final int icRealFeelLight = R.drawable.lib_weather_ic_real_feel_light;
        public static final int icUvIndexDark = R.drawable.lib_weather_ic_uv_index_dark;
        public static final int icUvIndexLight = R.drawable.lib_weather_ic_uv_index_light;
        public static final int icWindDark = R.drawable.lib_weather_ic_wind_dark;
        public static final int icWindLight = R.drawable.lib_weather_ic_wind_light;
        /**
         * The remaining drawable aliases keep the snake-case resource name minus the lib_weather_
         * prefix, so ic_alert_notification maps to lib_weather_ic_alert_notification.
         */
        public static final int ic_alert_notification = R.drawable.lib_weather_ic_alert_notification;
        /**
         * There are eight moon phase icons, and each one matches a moon_phase_* string pair in
         * StringIds by phase name. ic_moon_waxing_gibbous goes with moon_phase_waxing_gibbous and
         * moon_phase_waxing_gibbous_name.
         */
        public static final int ic_moon_first_quarter = R.drawable.lib_weather_ic_moon_first_quarter;
        public static final int ic_moon_full_moon = R.drawable.lib_weather_ic_moon_full_moon;
        public static final int ic_moon_last_quarter = R.drawable.lib_weather_ic_moon_last_quarter;
        public static final int ic_moon_new_moon = R.drawable.lib_weather_ic_moon_new_moon;
        public static final int ic_moon_waning_crescent = R.drawable.lib_weather_ic_moon_waning_crescent;
        public static final int ic_moon_waning_gibbous = R.drawable.lib_weather_ic_moon_waning_gibbous;
        public static final int ic_moon_waxing_crescent = R.drawable.lib_weather_ic_moon_waxing_crescent;
        public static final int ic_moon_waxing_gibbous = R.drawable.lib_weather_ic_moon_waxing_gibbous;
        /**
         * There are three pressure trend icons: falling, rising and steady.
         */
        public static final int ic_pressure_falling = R.drawable.lib_weather_ic_pressure_falling;
        public static final int ic_pressure_rising = R.drawable.lib_weather_ic_pressure_rising;
        public static final int ic_pressure_steady = R.drawable.lib_weather_ic_pressure_steady;
        public static final int widget_weather_placeholder = R.drawable.lib_weather_widget_weather_placeholder;
    }

    /**
     * Two naming styles coexist here, short holder_* names and full lib_weather_* names. Where
     * both exist for one layout, they are initialized from the same R.layout field.
     */
    public static final class LayoutIds {
        private LayoutIds() {
        }

        /**
         * Each of the seven holder_* aliases repeats one lib_weather_holder_* entry below, but the
         * short name does not always follow the resource name. holder_aqi_v2 is
         * lib_weather_holder_aqiv2 and holder_current_condition is
         * lib_weather_holder_weather_current, so check the right-hand side before renaming either.
         */
        public static final int holder_allergy = R.layout.lib_weather_holder_allergy;
        public static final int holder_aqi_v2 = R.layout.lib_weather_holder_aqiv2;
        public static final int holder_current_condition = R.layout.lib_weather_holder_weather_current;
        public static final int holder_daily_weather = R.layout.lib_weather_holder_weather_daily;
        public static final int holder_detail_weather = R.layout.lib_weather_holder_weather_detail;
        public static final int holder_hourly_weather = R.layout.lib_weather_holder_weather_hourly;
        public static final int holder_sun_and_moon = R.layout.lib_weather_holder_weather_sun_moon;
        /**
         * From here the aliases keep the full resource name, so
         * LayoutIds.lib_weather_fragment_main equals R.layout.lib_weather_fragment_main.
         */
        public static final int lib_weather_activity_home = R.layout.lib_weather_activity_home;
        public static final int lib_weather_activity_set_notification = R.layout.lib_weather_activity_set_notification;
        public static final int lib_weather_activity_setting = R.layout.lib_weather_activity_setting;
        public static final int lib_weather_dialog_common = R.layout.lib_weather_dialog_common;
        public static final int lib_weather_dialog_location_tips = R.layout.lib_weather_dialog_location_tips;
        public static final int lib_weather_fragment_city_search = R.layout.lib_weather_fragment_city_search;
        public static final int lib_weather_fragment_main = R.layout.lib_weather_fragment_main;
        public static final int lib_weather_fragment_units = R.layout.lib_weather_fragment_units;
        public static final int lib_weather_fragment_weather = R.layout.lib_weather_fragment_weather;
        /**
         * These seven are the same ids as the holder_* aliases above. holder_sun_and_moon and
         * lib_weather_holder_weather_sun_moon both read
         * R.layout.lib_weather_holder_weather_sun_moon, so either name works wherever a layout id
         * is compared.
         */
        public static final int lib_weather_holder_allergy = R.layout.lib_weather_holder_allergy;
        public static final int lib_weather_holder_aqiv2 = R.layout.lib_weather_holder_aqiv2;
        public static final int lib_weather_holder_weather_current = R.layout.lib_weather_holder_weather_current;
        public static final int lib_weather_holder_weather_daily = R.layout.lib_weather_holder_weather_daily;
        public static final int lib_weather_holder_weather_detail = R.layout.lib_weather_holder_weather_detail;
        public static final int lib_weather_holder_weather_hourly = R.layout.lib_weather_holder_weather_hourly;
        public static final int lib_weather_holder_weather_sun_moon = R.layout.lib_weather_holder_weather_sun_moon;
        public static final int lib_weather_item_daily_forecast = R.layout.lib_weather_item_daily_forecast;
        /**
         * The alias repeats the resource name letter for letter, so a rename of the layout file
         * has to be made here too.
         */
        public static final int lib_weather_item_hourly_forest = R.layout.lib_weather_item_hourly_forest;
        public static final int lib_weather_item_neighbor_city = R.layout.lib_weather_item_neighbor_city;
        public static final int lib_weather_item_top_city = R.layout.lib_weather_item_top_city;
        /**
         * The last three layout aliases switch to camel case and drop the prefix.
         * notificationNormalBig points at lib_weather_notification_normal_big.
         */
        public static final int notificationItem = R.layout.lib_weather_notification_item;
        public static final int notificationNormal = R.layout.lib_weather_notification_normal;
        public static final int notificationNormalBig = R.layout.lib_weather_notification_normal_big;
    }

    /**
     * Nearly all string aliases drop the lib_weather_ prefix and keep the rest of the name
     * unchanged.
     */
    public static final class StringIds {
        private StringIds() {
        }

        /**
         * The AQI strings come in desc and label pairs for levels 1 to 6, with desc declared
         * before label for each level. They line up level for level with
         * DrawableIds.aqi_level_n_bg.
         */
        public static final int aqi_level_1_desc = R.string.lib_weather_aqi_level_1_desc;
        public static final int aqi_level_1_label = R.string.lib_weather_aqi_level_1_label;
        public static final int aqi_level_2_desc = R.string.lib_weather_aqi_level_2_desc;
        public static final int aqi_level_2_label = R.string.lib_weather_aqi_level_2_label;
        public static final int aqi_level_3_desc = R.string.lib_weather_aqi_level_3_desc;
        public static final int aqi_level_3_label = R.string.lib_weather_aqi_level_3_label;
        public static final int aqi_level_4_desc = R.string.lib_weather_aqi_level_4_desc;
        public static final int aqi_level_4_label = R.string.lib_weather_aqi_level_4_label;
        public static final int aqi_level_5_desc = R.string.lib_weather_aqi_level_5_desc;
        public static final int aqi_level_5_label = R.string.lib_weather_aqi_level_5_label;
        public static final int aqi_level_6_desc = R.string.lib_weather_aqi_level_6_desc;
        public static final int aqi_level_6_label = R.string.lib_weather_aqi_level_6_label;
        public static final int daily_forecast_title = R.string.lib_weather_daily_forecast_title;
        public static final int dew_point_format = R.string.lib_weather_dew_point_format;
        public static final int dialog_cancel = R.string.lib_weather_dialog_cancel;
        public static final int dialog_confirm = R.string.lib_weather_dialog_confirm;
        public static final int hourly_forecast_title = R.string.lib_weather_hourly_forecast_title;
        /**
         * The location strings are a title and message pair for the permission case, another for
         * the settings case, and a separate location_error.
         */
        public static final int location_error = R.string.lib_weather_location_error;
        public static final int location_permission_message = R.string.lib_weather_location_permission_message;
        public static final int location_permission_title = R.string.lib_weather_location_permission_title;
        public static final int location_settings_message = R.string.lib_weather_location_settings_message;
        public static final int location_settings_title = R.string.lib_weather_location_settings_title;
        /**
         * Each moon phase has two distinct string resources, moon_phase_x and moon_phase_x_name.
         * They are different ids and cannot stand in for each other.
         */
        public static final int moon_phase_first_quarter = R.string.lib_weather_moon_phase_first_quarter;
        public static final int moon_phase_first_quarter_name = R.string.lib_weather_moon_phase_first_quarter_name;
        public static final int moon_phase_full_moon = R.string.lib_weather_moon_phase_full_moon;
        public static final int moon_phase_full_moon_name = R.string.lib_weather_moon_phase_full_moon_name;
        public static final int moon_phase_last_quarter = R.string.lib_weather_moon_phase_last_quarter;
        public static final int moon_phase_last_quarter_name = R.string.lib_weather_moon_phase_last_quarter_name;
        public static final int moon_phase_new_moon = R.string.lib_weather_moon_phase_new_moon;
        public static final int moon_phase_new_moon_name = R.string.lib_weather_moon_phase_new_moon_name;
        public static final int moon_phase_waning_crescent = R.string.lib_weather_moon_phase_waning_crescent;
        public static final int moon_phase_waning_crescent_name = R.string.lib_weather_moon_phase_waning_crescent_name;
        public static final int moon_phase_waning_gibbous = R.string.lib_weather_moon_phase_waning_gibbous;
        public static final int moon_phase_waning_gibbous_name = R.string.lib_weather_moon_phase_waning_gibbous_name;
        public static final int moon_phase_waxing_crescent = R.string.lib_weather_moon_phase_waxing_crescent;
        public static final int moon_phase_waxing_crescent_name = R.string.lib_weather_moon_phase_waxing_crescent_name;
        public static final int moon_phase_waxing_gibbous = R.string.lib_weather_moon_phase_waxing_gibbous;
        public static final int moon_phase_waxing_gibbous_name = R.string.lib_weather_moon_phase_waxing_gibbous_name;
        public static final int notice_message = R.string.lib_weather_notice_message;
        public static final int notice_title = R.string.lib_weather_notice_title;
        public static final int precip_forecast_format = R.string.lib_weather_precip_forecast_format;
        public static final int precipitation = R.string.lib_weather_precipitation;
        public static final int real_feel = R.string.lib_weather_real_feel;
        public static final int today = R.string.lib_weather_today;
        /**
         * Three unit strings have two aliases each. unitKmh, unitMph and unitMs read the same
         * R.string fields as unit_kmh, unit_mph and unit_ms further down, so unitKmh == unit_kmh
         * holds.
         */
        public static final int unitKmh = R.string.lib_weather_unit_kmh;
        public static final int unitMph = R.string.lib_weather_unit_mph;
        public static final int unitMs = R.string.lib_weather_unit_ms;
        /**
         * The snake-case unit aliases cover pressure, distance, length and speed units. They are
         * declared alphabetically, not grouped by quantity.
         */
        public static final int unit_bar = R.string.lib_weather_unit_bar;
        public static final int unit_in = R.string.lib_weather_unit_in;
        public static final int unit_inhg = R.string.lib_weather_unit_inhg;
        public static final int unit_km = R.string.lib_weather_unit_km;
        public static final int unit_kmh = R.string.lib_weather_unit_kmh;
        public static final int unit_mbar = R.string.lib_weather_unit_mbar;
        public static final int unit_mile = R.string.lib_weather_unit_mile;
        public static final int unit_mm = R.string.lib_weather_unit_mm;
        public static final int unit_mmhg = R.string.lib_weather_unit_mmhg;
        public static final int unit_mph = R.string.lib_weather_unit_mph;
        public static final int unit_ms = R.string.lib_weather_unit_ms;
        public static final int unit_psi = R.string.lib_weather_unit_psi;
        public static final int uv_desc_low = R.string.lib_weather_uv_desc_low;
        public static final int uv_desc_with_time = R.string.lib_weather_uv_desc_with_time;
        /**
         * There are seven visibility strings: under_300m plus six over_ steps at 300 m, 1, 5, 10,
         * 15 and 20 km. They are declared alphabetically, so the file order (10, 15, 1, 20, 300 m,
         * 5) is not numeric. Which step a distance falls into is decided by the code that reads
         * them.
         */
        public static final int visibility_over_10km = R.string.lib_weather_visibility_over_10km;
        public static final int visibility_over_15km = R.string.lib_weather_visibility_over_15km;
        public static final int visibility_over_1km = R.string.lib_weather_visibility_over_1km;
        public static final int visibility_over_20km = R.string.lib_weather_visibility_over_20km;
        public static final int visibility_over_300m = R.string.lib_weather_visibility_over_300m;
        public static final int visibility_over_5km = R.string.lib_weather_visibility_over_5km;
        public static final int visibility_under_300m = R.string.lib_weather_visibility_under_300m;
    }

    /**
     * Unlike the other holders, these point at R.id names without the lib_weather_ prefix. Most
     * camel-case aliases stand for snake-case ids, so ivCloudCover is R.id.iv_cloud_cover.
     */
    public static final class ViewIds {
        private ViewIds() {
        }

        /**
         * divider1 to divider7 keep the resource name unchanged.
         */
        public static final int divider1 = R.id.divider1;
        public static final int divider2 = R.id.divider2;
        public static final int divider3 = R.id.divider3;
        public static final int divider4 = R.id.divider4;
        public static final int divider5 = R.id.divider5;
        public static final int divider6 = R.id.divider6;
        public static final int divider7 = R.id.divider7;
        /**
         * forecastContainer is R.id.forecast_container, while fragment_container and
         * weather_container keep their snake-case names; both styles live in this one holder.
         */
        public static final int forecastContainer = R.id.forecast_container;
        public static final int fragment_container = R.id.fragment_container;
        /**
         * The iv, layout and tv aliases follow one pattern: the prefix plus the camel-cased rest
         * of the id, so tvDewPoint is R.id.tv_dew_point. Each of the seven detail rows has all
         * three entries.
         */
        public static final int ivCloudCover = R.id.iv_cloud_cover;
        public static final int ivCover = R.id.iv_cover;
        public static final int ivDewPoint = R.id.iv_dew_point;
        public static final int ivExpandDetails = R.id.iv_expand_details;
        public static final int ivExpandForecast = R.id.iv_expand_forecast;
        public static final int ivHumidity = R.id.iv_humidity;
        public static final int ivItemIcon = R.id.iv_item_icon;
        public static final int ivPrecipitation = R.id.iv_precipitation;
        public static final int ivRealFeel = R.id.iv_real_feel;
        public static final int ivUvIndex = R.id.iv_uv_index;
        public static final int ivWeatherIcon = R.id.iv_weather_icon;
        public static final int ivWind = R.id.iv_wind;
        public static final int layoutCloudCover = R.id.layout_cloud_cover;
        public static final int layoutContent = R.id.layout_content;
        public static final int layoutDetails = R.id.layout_details;
        public static final int layoutDewPoint = R.id.layout_dew_point;
        public static final int layoutForecast = R.id.layout_forecast;
        public static final int layoutHumidity = R.id.layout_humidity;
        public static final int layoutPrecipitation = R.id.layout_precipitation;
        public static final int layoutRealFeel = R.id.layout_real_feel;
        public static final int layoutUvIndex = R.id.layout_uv_index;
        public static final int layoutWind = R.id.layout_wind;
        /**
         * This is the only view id here whose resource name carries the lib_weather_ prefix.
         */
        public static final int refreshListenerTag = R.id.lib_weather_refresh_listener_tag;
        public static final int tvCloudCover = R.id.tv_cloud_cover;
        public static final int tvDetailsTitle = R.id.tv_details_title;
        public static final int tvDewPoint = R.id.tv_dew_point;
        public static final int tvForecastTitle = R.id.tv_forecast_title;
        public static final int tvHumidity = R.id.tv_humidity;
        public static final int tvItemTemp = R.id.tv_item_temp;
        public static final int tvItemTime = R.id.tv_item_time;
        public static final int tvLocation = R.id.tv_location;
        public static final int tvPrecipitation = R.id.tv_precipitation;
        public static final int tvRealFeel = R.id.tv_real_feel;
        public static final int tvTemperature = R.id.tv_temperature;
        public static final int tvUvIndex = R.id.tv_uv_index;
        public static final int tvWeatherDesc = R.id.tv_weather_desc;
        public static final int tvWind = R.id.tv_wind;
        public static final int weather_container = R.id.weather_container;
    }

    /**
     * The lower-case holders color, dimen and drawable reuse R's own nested class names.
     * ResourceIds.color.temp_high reads like an R reference but resolves to
     * R.color.lib_weather_temp_high.
     */
    public static final class color {
        private color() {
        }

        /**
         * The notification text colors form a Dark and Light pair, like bgNotificationDark and
         * bgNotificationLight in DrawableIds.
         */
        public static final int notificationTextDark = R.color.lib_weather_notification_text_dark;
        public static final int notificationTextLight = R.color.lib_weather_notification_text_light;
        /**
         * temp_high, temp_low and temp_normal are three separate colors. The choice between them
         * is made by the code that reads them.
         */
        public static final int temp_high = R.color.lib_weather_temp_high;
        public static final int temp_low = R.color.lib_weather_temp_low;
        public static final int temp_normal = R.color.lib_weather_temp_normal;
        /**
         * wind_dashboard_tick, wind_dashboard_label_size and wind_dashboard_arrow share the
         * wind_dashboard prefix but are split across the three lower-case holders by resource
         * kind.
         */
        public static final int wind_dashboard_tick = R.color.lib_weather_wind_dashboard_tick;
    }

    public static final class dimen {
        private dimen() {
        }

        /**
         * This is the only dimension alias, and it holds a resource id, not a size. A pixel value
         * has to be read through Resources, for example with getDimensionPixelSize.
         */
        public static final int wind_dashboard_label_size = R.dimen.lib_weather_wind_dashboard_label_size;
    }

    public static final class drawable {
        private drawable() {
        }

        /**
         * This drawable alias is kept apart from DrawableIds, though both hold R.drawable ids.
         */
        public static final int wind_dashboard_arrow = R.drawable.lib_weather_wind_dashboard_arrow;
    }
}
