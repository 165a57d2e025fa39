/*
 * Base for builders that turn the weather models into an ongoing notification. The constructor
 * preconfigures a NotificationCompat.Builder that opens HomeActivity on tap and has no sound or
 * vibration. It is not auto-cancelled and is grouped under the channel ID. Subclasses finish and
 * build it in buildNotification. The helper methods read the user's unit settings.
 */
package com.quaronia.accurate.weather.service.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.quaronia.accurate.weather.prefs.AppSettings;
import com.quaronia.accurate.weather.prefs.TempUnitType;
import com.quaronia.accurate.weather.prefs.WindUnitType;
import com.quaronia.accurate.weather.ui.main.HomeActivity;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.List;

/**
 * 通知栏基类
 */

public abstract class BaseNotificationBuilder {

    protected final Context context;
    protected NotificationCompat.Builder builder;

    protected BaseNotificationBuilder(Context context, String notificationChannelID) {
        this.context = context;
        this.builder = new NotificationCompat.Builder(context, notificationChannelID);
        PendingIntent intent = HomeActivity.createPendingIntent(context,
                "ACTION_FROM_NOTIFICATION",
                0);
        // On O and above the channel's importance decides how the notification is shown, so this
        // priority matters only on older versions.
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        builder.setContentIntent(intent);
        builder.setOngoing(true);
        builder.setSound(null);
        builder.setVibrate(null);
        builder.setAutoCancel(false);
        builder.setDefaults(0);
        // Using the channel ID as the group key matches the placeholder that NotificationService
        // posts.
        builder.setGroup(notificationChannelID);
    }


    /**
     * 包名
     */
    protected final String getPackageName() {
        return context.getPackageName();
    }


    /**
     * 温度单位
     */
    protected final @TempUnitType int getIconRes() {
        // Returns the temperature unit from settings, not a resource ID.
        return AppSettings.getTempUnit(context);
    }

    /**
     * 速度单位
     */
    protected final @WindUnitType int getColorRes() {
        // Returns the wind unit from settings, not a color.
        return AppSettings.getWindUnit(context);
    }

    /**
     * 构建通知栏
     */
    public abstract Notification buildNotification(CurrentConditionModel currentCondition,
                                                   List<HourlyForecastModel> hourlyForecastData,
                                                   DailyForecastModel dailyForecastModel,
                                                   LocationModel locationData);


}
