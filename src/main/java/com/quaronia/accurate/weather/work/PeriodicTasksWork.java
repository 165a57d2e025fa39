/*
 * Checks for active weather alerts at the saved location and posts one notification when a new
 * alert appears. In the main process doWork exits at once. Otherwise fetchAlerts starts an
 * asynchronous zip of the location and alert streams, and doWork polls the shared finished flag
 * once a second for up to ten seconds before disposing the subscription. showAlerts drops expired
 * alerts and removes back-to-back duplicates with regulateAlerts. It notifies only for the first
 * remaining alert, and only if that alert's ID differs from the last one stored in AppSettings.
 */
package com.quaronia.accurate.weather.work;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.util.ObjectsCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import com.quaronia.accurate.weather.AppContext;
import com.quaronia.accurate.weather.ResourceIds;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.prefs.AppSettings;
import com.quaronia.accurate.weather.ui.main.HomeActivity;
import com.quaronia.accurate.weather.util.AnalyticsUtils;
import com.wm.weather.accuapi.AlertModel;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.ArrayList;
import java.util.List;

public class PeriodicTasksWork extends Worker {
    private static final String CHANNEL_ID = "WEATHER ALERT";
    /**
     * Fixed ID, so a newer alert notification replaces the previous one.
     */
    private static final int NOTIFICATION_ID = 51;
    WeatherRepository weatherRepository;
    AppSettings settings;
    private boolean finished = false;
    private Disposable subscription;

    public PeriodicTasksWork(@NonNull Context appContext, @NonNull WorkerParameters params) {
        super(appContext, params);
        weatherRepository = WeatherRepository.getInstance();
        settings = AppSettings.getInstance();
    }

    // Create the NotificationChannel, but only on API 26+ because
    // the NotificationChannel class is new and not in the support library
    private void createNotificationChannel4() {
        // Builds the silent alert channel right before each post; creating a channel with an
        // existing ID does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "Weather Alert", importance);
            channel.enableLights(false);
            channel.setLightColor(Color.GREEN);
            channel.setShowBadge(false);
            channel.setSound(null, null);
            channel.setVibrationPattern(null);
            channel.enableVibration(false);
            channel.enableLights(false);
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = (NotificationManager) AppContext.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Completion callback for the alert stream. Setting finished lets doWork's polling loop end
     * before its ten-second limit.
     */
    private void markFinished() throws Exception {
        finished = true;
    }

    private void fetchAlerts() {
        String locationKey = settings.getLocationKey();

        if (CityModel.isAutomaticLocationKey(locationKey)) {
            locationKey = AppSettings.getLastLocalKey(AppContext.getContext());
        }

        if (!TextUtils.isEmpty(locationKey)) {
            // A failing location lookup becomes an empty stream, so zip emits nothing and
            // completes, which still calls markFinished. Alert resources with null data are
            // dropped. The error handler is empty, so an error leaves finished false and doWork
            // waits out its full limit.
            subscription = Observable.zip(weatherRepository.getLocationByKey(locationKey)
                            .onErrorResumeNext(Observable.empty())
                            .takeLast(1),

                    weatherRepository.getAlerts(locationKey)
                            .filter(listResource -> listResource.data != null),
                    (location, listResource) -> new AlertPayload((List) listResource.data, location))
                    .subscribe(this::showAlerts, throwable -> {
                    }, this::markFinished);
        } else {
            // With no key there is nothing to wait for, so doWork's loop ends on its first check.
            finished = true;
        }
    }

    private void showAlerts(AlertPayload dataHolder) {
        // Repeats the main-process check from doWork at the point of posting.
        if (AppContext.isMainProcess()) return;
        if (dataHolder == null) return;

        List list = new ArrayList<AlertModel>();
        for (AlertModel model : dataHolder.alerts) {
            // getEpochEndTime is in seconds and is scaled by 1000 to compare with
            // currentTimeMillis. An alert ending exactly now counts as expired.
            if (model.getAeraBean().getEpochEndTime() * 1000L > System.currentTimeMillis()) {
                list.add(model);
            }
        }
        list = regulateAlerts(list);
        if (list.size() == 0) return;

        AlertModel simpleAlert = (AlertModel) list.get(0);
        LocationModel location = dataHolder.location;
        // The first alert's ID is compared with the last pushed ID. An equal ID means this alert
        // was already shown, so nothing is posted. The new ID is stored before the notification is
        // built.
        if (!ObjectsCompat.equals(AppSettings.getLastPushAlertId(AppContext.getContext()),
                simpleAlert.getAlertID())) {

            createNotificationChannel4();
            AnalyticsUtils.logEvent("显示alert通知");
            AppSettings.setLastPushAlertId(AppContext.getContext(), simpleAlert.getAlertID());

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID);
            notificationBuilder.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                    .setOnlyAlertOnce(true)
                    .setDefaults(0)
                    .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                    .setNumber(1)
                    .setAutoCancel(true)
                    .setTicker(simpleAlert.descriptionString())
                    .setGroup(CHANNEL_ID)
                    .setContentTitle(simpleAlert.descriptionString());

            // Alerts use the highest priority, unlike the location push, which uses high.
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
            notificationBuilder.setSmallIcon(ResourceIds.DrawableIds.ic_alert_notification);

            // The content line is the location name and country, and it is left out when the
            // location is null.
            if (location != null) {
                notificationBuilder.setContentText(location.getLocationName() + ", " + location.getCountryName());
            }
            notificationBuilder.setContentIntent(HomeActivity.createPendingIntent(getApplicationContext(),
                    "ACTION_FROM_ALERT_NOTIFCATION", 0));
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getApplicationContext());
            notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
        }

    }

    /**
     * Collapses runs of adjacent alerts that match the last kept one on description, priority,
     * start time and end time. Only neighbours are compared, so A, A, B, A becomes A, B, A. Order
     * is kept, and an empty input gives an empty list.
     */
    private List<AlertModel> regulateAlerts(List<AlertModel> model) {
        List<AlertModel> list = new ArrayList<>();
        for (AlertModel bean : model) {
            int size = list.size();
            int index = size - 1;
            if (index >= 0) {
                AlertModel prevBean = list.get(index);
                if (bean.descriptionString().equals(prevBean.descriptionString()) &&
                        bean.getPriority() == prevBean.getPriority() &&
                        bean.getAeraBean().getEpochStartTime() == prevBean.getAeraBean().getEpochStartTime() &&
                        bean.getAeraBean().getEpochEndTime() == prevBean.getAeraBean().getEpochEndTime()) {
                    continue;
                }
            }
            list.add(bean);
        }
        return list;
    }

    @NonNull
    @Override
    public Result doWork() {
        // In the main process no fetch is made.
        if (AppContext.isMainProcess()) return Result.success();
        fetchAlerts();
        int count = 0;
        // Waits at most ten one-second sleeps. An interrupt is logged and still counts toward the
        // limit. The loop also ends when WorkManager stops the worker.
        while (!isStopped() && !finished) {
            if (count < 10) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                count++;
            } else {
                break;
            }
        }
        // Disposing here keeps a late alert from being posted after doWork has returned.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        return Result.success();
    }

    /**
     * Pairs the alert list with its location so showAlerts receives both as one zip result.
     */
    private static class AlertPayload {
        private List<AlertModel> alerts;
        private LocationModel location;

        AlertPayload(List<AlertModel> alertModels, LocationModel locationModel) {
            this.alerts = alertModels;
            this.location = locationModel;
        }
    }
}
