/*
 * Maps a notification mode to a builder; any mode other than 4 yields null, so callers must check
 * the result.
 */
package com.quaronia.accurate.weather.service.notification;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * 按类型创建通知栏构建器，目前只有类型 4 有对应实现
 */

public final class NotificationFactory {
    private NotificationFactory(){}

    @Nullable
    public static BaseNotificationBuilder create(Context context, @NotificationMode int mode,
                                                 String notificationChannelID) {
        if (mode != 4) {
            return null;
        }
        return new WeatherNotificationBuilder(context, notificationChannelID);
    }
}
