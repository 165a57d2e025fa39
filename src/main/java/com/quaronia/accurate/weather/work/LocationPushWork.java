/*
 * Posts a weather notification for the saved location each time WorkManager runs this worker.
 * doWork resolves a location key and zips the location, current condition and daily forecast
 * streams from WeatherRepository into one WeatherBundle. It blocks on that stream, so the worker
 * does not return before the notification is handled. showWeatherNotification picks the day or
 * night half of the first forecast day, formats a one-line summary and posts it on its own silent
 * channel. The worker reports success whether or not a notification was shown.
 */
package com.quaronia.accurate.weather.work;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import com.quaronia.accurate.weather.AppContext;
import com.quaronia.accurate.weather.ResourceIds;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.prefs.AppSettings;
import com.quaronia.accurate.weather.rx.ObservableSchedulers;
import com.quaronia.accurate.weather.rx.error.ErrorToEmptyTransformer;
import com.quaronia.accurate.weather.ui.main.HomeActivity;
import com.quaronia.accurate.weather.util.AnalyticsUtils;
import com.quaronia.accurate.weather.util.NotificationIcons;
import com.quaronia.accurate.weather.util.WeatherIcons;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.Locale;

public class LocationPushWork extends Worker {

    /**
     * Fixed ID, so each new push notification replaces the previous one instead of stacking.
     */
    private static final int NOTIFICATION_ID = 34;

    private static final String CHANNEL_ID = "WEATHER PUSH";

    WeatherRepository weatherRepository;
    AppSettings settings;
    private boolean finished = false;
    private Disposable disposable;

    public LocationPushWork(@NonNull Context appContext, @NonNull WorkerParameters params) {
        super(appContext, params);
        weatherRepository = WeatherRepository.getInstance();
        settings = AppSettings.getInstance();
    }

    /**
     * Sets up the silent channel used for every post here. It runs before each post; creating a
     * channel with an ID that already exists does not add a second channel.
     */
    private void createNotificationChannel3() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "Weather Push", importance);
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

    private String getStringById(@StringRes int id) {
        return getApplicationContext().getString(id);
    }

    /**
     * Has the signature blockingSubscribe expects and unpacks the bundle into the three arguments.
     */
    private void onWeatherBundle(WeatherBundle bundle) throws Exception {
        showWeatherNotification(bundle.location, bundle.condition, bundle.forecast);
    }

    private void showWeatherNotification(@Nullable LocationModel location,
                                         @Nullable CurrentConditionModel condition,
                                         @Nullable DailyForecastModel forecast) {
        // Any missing piece ends the method with no notification. At least one forecast day is
        // required because only index 0 is read.
        if (location == null || condition == null || forecast == null) return;
        if (forecast.dailyForecasts == null || forecast.dailyForecasts.size() < 1)
            return;

        createNotificationChannel3();
        AnalyticsUtils.logEvent("NEW推送通知展示次数");

        // isDayTime decides both halves of the choice: by day, the day half and the maximum
        // temperature are shown; by night, the night half and the minimum.
        boolean isDay = condition.isDayTime();

        DailyForecastBean dailyForecast = forecast.dailyForecasts.get(0);
        if (dailyForecast == null) return;
        DailyForecastBean.DayBean day = (isDay ? dailyForecast.getDay() : dailyForecast.getNight());
        if (day == null) return;
        float temp;
        // A temp unit setting of 0 selects the Celsius fields, and any other value selects
        // Fahrenheit.
        if (AppSettings.getTempUnit(getApplicationContext()) == 0) {
            // 摄氏度
            temp = isDay ? dailyForecast.getTempMaxC() : dailyForecast.getTempMinC();
        } else {
            // 华氏度
            temp = isDay ? dailyForecast.getTempMaxF() : dailyForecast.getTempMinF();
        }
        int icon = WeatherIcons.getIconRes(day.getIcon(), isDay);
        Bitmap largeIcon = BitmapFactory.decodeResource(getApplicationContext().getResources(), icon);
        int precipitation = day.getPrecipitationProbabilityPercent();
        String describe = day.getLongPhrase();
        String locationName = location.getLocationName();
        String title;
        String content;

        title = String.format(Locale.getDefault(), "%s", locationName);
        // Example: icon phrase "Sunny", temp 23.6, precipitation 40 and long phrase "Clear" give
        // "Sunny 24°, <precipitation label> 40%, Clear". Math.round turns 23.6 into 24, and %%
        // prints a literal percent sign.
        content = String.format(Locale.getDefault(),
                "%s %d°, %s %s%%, %s",
                day.getIconPhrase(), Math.round(temp),
                getStringById(ResourceIds.StringIds.precipitation), precipitation, describe);

        AnalyticsUtils.logEvent("显示push通知");

        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID);
        // The small icon is chosen from the same rounded temperature that appears in the text.
        builder.setSmallIcon(NotificationIcons.getSmallIcon(Math.round(temp)));
        builder.setLargeIcon(largeIcon);
        builder.setContentTitle(title);
        builder.setContentText(content);
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(content));
        builder.setGroup("WEATHER PUSH");

        // Tapping opens HomeActivity with an action string that marks the launch as coming from
        // this push.
        PendingIntent contentIntent = HomeActivity.createPendingIntent(getApplicationContext(), "ACTION_FROM_PUSH_NOTIFICATION", 0);

        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        builder.setSound(null);
        builder.setContentIntent(contentIntent);
        // Alert-once, defaults 0 and a null sound keep a replacement under the same ID from
        // sounding or vibrating again. Auto-cancel removes the notification on tap.
        builder.setOnlyAlertOnce(true);
        builder.setDefaults(0);

        builder.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL);
        builder.setNumber(1);
        builder.setAutoCancel(true);
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getApplicationContext());
        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }

    @NonNull
    @Override
    public Result doWork() {
        // An automatic-location key is swapped for the last stored local key. If the result is
        // empty, no request is made and the worker still succeeds.
        String locationKey = settings.getLocationKey();

        if (CityModel.isAutomaticLocationKey(locationKey)) {
            locationKey = AppSettings.getLastLocalKey(getApplicationContext());
        }

        if (!TextUtils.isEmpty(locationKey)) {
            // zip emits only when every source has an item, so a missing location, condition or
            // forecast produces no bundle. takeLast(1) leaves at most one location item, which
            // caps the output at one bundle. blockingSubscribe keeps doWork on this thread until
            // the stream ends.
            Observable.zip(weatherRepository.getLocationByKey(locationKey).takeLast(1),
                    weatherRepository.getCurrentCondition(locationKey, true, false, false)
                            .map(resource -> (CurrentConditionModel) resource.data),
                    weatherRepository.getDailyForecast(10, locationKey, true, false, false)
                            .map(resource -> (DailyForecastModel) resource.data),
                    WeatherBundle::new)
                    .compose(ErrorToEmptyTransformer.getInstance())
                    .compose(ObservableSchedulers.getObservableComputationToMain())
                    .blockingSubscribe(this::onWeatherBundle);
        }
        // Success is returned even when no data arrived, so WorkManager does not retry this run.
        return Result.success();
    }

    /**
     * Its constructor takes location, condition and forecast in the same order as the zip sources,
     * which lets it serve as the zip function.
     */
    private static class WeatherBundle {
        WeatherBundle(LocationModel locationModel, CurrentConditionModel currentConditionModel, DailyForecastModel dailyForecastModel) {
            location = locationModel;
            condition = currentConditionModel;
            forecast = dailyForecastModel;
        }

        LocationModel location;
        CurrentConditionModel condition;
        DailyForecastModel forecast;
    }
}
