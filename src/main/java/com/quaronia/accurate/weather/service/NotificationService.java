/*
 * Keeps an ongoing foreground notification that shows the latest weather. On creation it registers
 * a screen on/off receiver, shows a placeholder notification on Android O and above, and observes
 * the repository's loading LiveData and three settings LiveData values. Each change rebuilds the
 * notification through NotificationFactory from weather models cached in fields, which are only
 * replaced by non-null values. The static send helpers restart the service with an action;
 * onStartCommand first shows and refreshes the notification, then handles that action.
 */
package com.quaronia.accurate.weather.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.LifecycleService;

import com.quaronia.accurate.weather.AppContext;
import com.quaronia.accurate.weather.R;
import com.quaronia.accurate.weather.br.RemoteUpdateReceiver;
import com.quaronia.accurate.weather.livedata.WeatherLiveData;
import com.quaronia.accurate.weather.prefs.AppSettings;
import com.quaronia.accurate.weather.prefs.TimeFormatType;
import com.quaronia.accurate.weather.service.notification.BaseNotificationBuilder;
import com.quaronia.accurate.weather.service.notification.NotificationFactory;
import com.quaronia.accurate.weather.ui.main.HomeActivity;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.List;

/**
 * 显示天气的通知栏
 */

public class NotificationService extends LifecycleService {

    /**
     * Singletons whose LiveData is observed in onCreate with this service as owner, so those
     * observers stop when the service is destroyed.
     */
    WeatherLiveData weatherRepository = WeatherLiveData.getInstance();
    AppSettings settings = AppSettings.getInstance();

    /**
     * 前台通知的ID
     */
    public static final int NOTIFICATION_ID = 18;

    // 通知栏的渠道ID
    private final static String CHANNEL_ID = "WEATHER";

    /**
     * 本Service的包名
     */
    private final static String SERVICE_PACKAGE = "com.quaronia.accurate.weather.service";

    /**
     * 打开通知栏
     */
    private final static String ACTION_SWITCH_OPEN_NOTIFICATION = SERVICE_PACKAGE + ".ACTION_SWITCH_OPEN_NOTIFICATION";

    /**
     * 关闭通知栏
     */
    private final static String ACTION_SWITCH_CLOSE_NOTIFICATION = SERVICE_PACKAGE + ".ACTION_SWITCH_CLOSE_NOTIFICATION";

    /**
     * 显示通知栏
     */
    private final static String ACTION_SHOW_NOTIFICATION = SERVICE_PACKAGE + ".ACTION_SHOW_NOTIFICATION";

    /**
     * 主题改变
     */
    private final static String ACTION_SWITCH_THEME = SERVICE_PACKAGE + ".ACTION_SWITCH_THEME";


    /**
     * 前台服务是否已启动
     */
    private boolean foregroundStarted = false;

    /**
     * 发送状态栏的mode
     */
    @TimeFormatType
    private int displayMode = -1;

    /**
     * 停止前台服务
     */
    private void stopForegroundNotification() {
        try {
            // Passing true also removes the notification; clearing the flag lets the next
            // showForegroundNotification post the placeholder again.
            stopForeground(true);
            foregroundStarted = false;
        } catch (Exception e) {
            // A failure only prints its trace, and foregroundStarted keeps its previous value.
            e.printStackTrace();
        }
    }

    /**
     * 显示前台服务
     */
    private void showForegroundNotification() {
        // Below O no placeholder is posted; the service only becomes foreground once
        // updateNotification succeeds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Without this guard, a later onStartCommand would replace a real weather notification
            // with the placeholder text.
            if (foregroundStarted) {
                return;
            }

            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Creating a channel whose ID already exists does not reset its importance, so calling
            // this on every start keeps any change the user made.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableLights(false);
            channel.setLightColor(Color.GREEN);
            channel.setShowBadge(false);
            // 关闭声音
            channel.setSound(null, null);
            // 消除震动
            channel.setVibrationPattern(null);
            channel.enableVibration(false);
            channel.enableLights(false);
            // VISIBILITY_SECRET keeps the notification off the lock screen.
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);

            manager.createNotificationChannel(channel);

            PendingIntent intent = HomeActivity.createPendingIntent(this.getApplicationContext(),
                    "ACTION_FROM_NOTIFICATION",
                    0);
            Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setGroup(CHANNEL_ID)
                    .setContentTitle(getResources().getString(R.string.notification_channel_name))
                    .setContentText("Loading weather data...")
                    .setOngoing(true)
                    .setSound(null)
                    .setVibrate(null)
                    .setDefaults(0)
                    .setContentIntent(intent)
                    .setPriority(Notification.PRIORITY_MIN)
                    .build();
            try {
                // Uses the same NOTIFICATION_ID as updateNotification, so the weather notification
                // later replaces this placeholder in place.
                startForeground(NOTIFICATION_ID, notification);
                foregroundStarted = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 处理其他动作，如关闭通知栏、切换主题
     */
    private void handleAction(Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        // The open and show actions have no case here; their effect comes from the show and update
        // calls that onStartCommand makes before this.
        switch (action) {
            case ACTION_SWITCH_CLOSE_NOTIFICATION: {
                // Because onStartCommand has already shown and updated the notification, the close
                // action ends with the notification removed.
                stopForegroundNotification();
                break;
            }
            case ACTION_SWITCH_THEME: {
                updateNotification();
                break;
            }
        }
    }


    /**
     * 更新天气数据
     */
    private void updateWeatherData() {
        CurrentConditionModel current = weatherRepository.getCurrentLiveData().getValue();
        List<HourlyForecastModel> hourly = weatherRepository.getHourlyLiveData().getValue();
        DailyForecastModel daily = weatherRepository.getDailyLiveData().getValue();
        LocationModel loc = weatherRepository.getLocationLiveData().getValue();
        // Keeping the previous value when a LiveData is still null stops a partial refresh from
        // blanking fields the builder uses.
        if (current != null) {
            currentCondition = current;
        }

        if (hourly != null) {
            hourlyForecasts = hourly;
        }

        if (daily != null) {
            dailyForecast = daily;
        }

        if (loc != null) {
            location = loc;
        }

    }

    private BroadcastReceiver remoteUpdateReceiver;

    /**
     * 注册息屏广播接收器
     */
    private void registerScreenReceiver() {
        // The null check ensures a single registration; onDestroy sets the field back to null
        // after unregistering.
        if (remoteUpdateReceiver == null) {
            IntentFilter mScreenReceiverFilter = new IntentFilter();
            mScreenReceiverFilter.setPriority(1000);
            mScreenReceiverFilter.addAction(Intent.ACTION_SCREEN_ON);
            mScreenReceiverFilter.addAction(Intent.ACTION_SCREEN_OFF);
            remoteUpdateReceiver = new RemoteUpdateReceiver();
            registerReceiver(remoteUpdateReceiver, mScreenReceiverFilter);
        }
    }

    /**
     * Filled by updateWeatherData; while currentCondition is null, updateNotification does
     * nothing.
     */
    private CurrentConditionModel currentCondition;
    private List<HourlyForecastModel> hourlyForecasts;
    private DailyForecastModel dailyForecast;
    private LocationModel location;

    /**
     * 判断通知是否启用；Android O 及以上判断指定渠道是否启用
     */
    public static boolean isNotificationEnabled(Context context, @Nullable String channelId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On O and above, a null or empty channel ID is reported as disabled.
            if (TextUtils.isEmpty(channelId)) {
                return false;
            }
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = notificationManager.getNotificationChannel(channelId);
            if (channel == null) {
                // A channel that does not exist yet has not been blocked, so notifications count
                // as enabled.
                return true;
            }
            return channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
        } else {
            // Below O the channelId argument is ignored and the app-wide setting decides.
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
    }


    /**
     * The Boolean is ignored, so every change of the loading LiveData, true or false, reloads the
     * cache and rebuilds the notification.
     */
    private void onRefreshRequested(Boolean refresh) {
        updateWeatherData();
        updateNotification();
    }


    private void onToggleChanged(Integer integer) {
        updateNotification();
    }


    private void onDisplayModeChanged(Integer integer) {
        // displayMode starts at -1, so the first value received triggers an update unless it is
        // itself -1.
        if (displayMode != integer) {
            displayMode = integer;
            updateNotification();
        }
    }


    private void onPreferenceChanged(Integer integer) {
        updateNotification();
    }

    // 启动本服务并传入动作
    public static void sendAction(Context context, String action) {
        try {
            Intent intent = new Intent(context, NotificationService.class);
            intent.setAction(action);
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // 触发关闭通知栏
    public static void sendCloseNotification(Context context) {
        sendAction(context, ACTION_SWITCH_CLOSE_NOTIFICATION);

    }

    // 触发开启通知栏
    public static void sendOpenNotification(Context context) {
        sendAction(context, ACTION_SWITCH_OPEN_NOTIFICATION);
    }

    // 显示通知栏
    public static void sendShowNotification(Context context) {
        sendAction(context, ACTION_SHOW_NOTIFICATION);
    }

    // 主题改变
    public static void sendThemeChanged(Context context) {
        sendAction(context, ACTION_SWITCH_THEME);
    }


    /**
     * 更新通知栏，如果通知栏开关没有打开或者还没有天气数据，则不更新
     */
    private void updateNotification() {
        // With the switch off, whatever notification is already showing is left unchanged.
        if (!AppSettings.isNotificationSwitchOn(this)) {
            return;
        }
        if (currentCondition == null) {
            return;
        }
        // 创建
        BaseNotificationBuilder builder = NotificationFactory.create(this, 4, CHANNEL_ID);

        Notification notification = builder.buildNotification(currentCondition, hourlyForecasts, dailyForecast, location);
        // A null notification leaves the current one, placeholder or older weather, on screen.
        if (notification != null) {

            try {
                startForeground(NOTIFICATION_ID, notification);
                foregroundStarted = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public static void startIfEnabled(Context context) {
        if (!AppSettings.isNotificationSwitchOn(context)) {
            return;
        }
        // Starting only from the main process avoids creating the service from another process of
        // the app.
        if (AppContext.isMainProcess()) {
            Intent service = new Intent(context, NotificationService.class);
            context.startService(service);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerScreenReceiver();
        // The placeholder goes up before the observers are added, so the service is foreground
        // before any weather data arrives.
        showForegroundNotification();
        weatherRepository.getLoadingLiveData().observe(this, this::onRefreshRequested);
        settings.getTempLive().observe(this, this::onToggleChanged);
        settings.getTimeFormatLive().observe(this, this::onDisplayModeChanged);
        settings.getIconSetNumLive().observe(this, this::onPreferenceChanged);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resetting the flag keeps it from claiming a foreground state for a service that is
        // shutting down.
        foregroundStarted = false;
        try {
            if (remoteUpdateReceiver != null) {
                unregisterReceiver(remoteUpdateReceiver);
                remoteUpdateReceiver = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @SuppressLint("WrongConstant")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Calling super lets LifecycleService move its lifecycle to started, which the LiveData
        // observers need before they receive values.
        super.onStartCommand(intent, flags, startId);
        showForegroundNotification();
        updateNotification();
        handleAction(intent);
        // With START_STICKY the system may restart the service with a null intent, which
        // handleAction ignores.
        return Service.START_STICKY;
    }
}
