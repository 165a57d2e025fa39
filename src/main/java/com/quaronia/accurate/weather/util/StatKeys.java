/*
 * Groups analytics event names and values as string constants in nested interfaces. The groups
 * cover ways into the weather screen, the notification bar, location, alerts, and page or
 * background location requests. Interface fields are implicitly public static final, so each value
 * is a compile-time constant inlined wherever it is used. Editing a value changes the text callers
 * send, not only this file.
 */
package com.quaronia.accurate.weather.util;

public interface StatKeys {

    /**
     * 各种渠道、入口的进入天气
     */
    interface WeatherEntryKeys {
        /**
         * These three are general entries; the constants after them name a specific source of
         * entry.
         */
        String OPEN_WEATHER = "打开天气";
        String ENTER_WEATHER = "进入天气";
        String SPLASH_ENTER_WEATHER = "开屏页进入天气";
        //通知栏进入天气
        String NOTIFICATION_ENTER_WEATHER = "通知栏进入天气";
        //推送消息进入天气
        String PUSH_NOTIFICATION_ENTER_WEATHER = "推送通知栏进入天气";
        //alert进入天气
        String ALERT_NOTIFICATION_ENTER_WEATHER = "alert通知栏进入天气";
    }

    /*
     * 通知栏相关统计
     */
    interface NotificationBarKeys {
        /**
         * Notification bar open and close events, plus a display count for new push notifications.
         */
        String OPEN_NOTIFICATION_BAR = "打开通知栏";
        String CLOSE_NOTIFICATION_BAR = "关闭通知栏";
        String NEW_PUSH_NOTIFICATION_SHOW_COUNT = "NEW推送通知展示次数";
    }

    /*
     * 定位相关
     */
    interface LocationKeys {
        /**
         * The first two values name the location group and its type field. The rest name location
         * sources (Baidu, SDK, MYLINIK, IP) and the outcomes of location attempts.
         */
        String LOCATION_RELATED = "定位相关";
        String LOCATION_TYPE = "定位type";
        String BAIDU_LOCATION = "百度定位";
        String SDK_LOCATION = "SDK定位";
        String MYLINIK_LOCATION = "MYLINIK定位";
        String IP_LOCATION = "IP定位";
        String LOCATION_SUCCESS = "定位成功";
        String LOCATION_FAILED = "定位失败";
        String NO_NETWORK_LOCATION_FAILED = "无网络定位失败";
        String BAIDU_LOCATION_FAILED = "百度定位失败";
        String SDK_LOCATION_FAILED = "SDK定位失败";
        String SDK_REALTIME_LOCATION_FAILED = "SDK实时定位失败";
        String MYLINIK_LOCATION_FAILED = "MYLINIK定位失败";
        String IP_LOCATION_FAILED = "IP定位失败";
        String NEW_IP_LOCATION_FAILED = "NEW_IP定位失败";
        /**
         * The confirm dialog constants are followed by the user's verdict on accuracy and by city
         * addition.
         */
        String LOCATION_CONFIRM_DIALOG = "定位确认Dialog";
        String LOCATION_CONFIRM_DIALOG_SHOW = "定位确认Dialog显示";
        String LOCATION_ACCURATE = "定位准确";
        String LOCATION_INACCURATE = "定位不准确";
        String ADD_CITY = "添加城市";
        String FIRST_LOCATION_FAILED = "初次定位失败";
    }

    /*
     * Alert相关
     */
    interface AlertKeys {
        String SHOW_ALERT = "展示Alert";
    }

    /*
     * 页面及后台定位请求相关
     */
    interface PageKeys {
        /**
         * Values for loading the weather page and for where background location was requested.
         */
        String LOAD_WEATHER_PAGE = "加载天气页";
        String REQUEST_BACKGROUND_LOCATION_WIDGET_PREVIEW = "请求后台定位_Widget预览页";
        String REQUEST_BACKGROUND_LOCATION_SPLASH = "请求后台定位_启动页";
        /**
         * Unlike the other constants, this is a prefix rather than a complete value.
         */
        String CITY_COUNT_PREFIX = "CITY_COUNT_";
    }


}
