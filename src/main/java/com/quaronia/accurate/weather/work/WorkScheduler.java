/*
 * Manages the WorkManager schedules for the three workers here and the handoff from workers to the
 * UI's LiveData. A lazily created singleton wraps one WorkManager. enqueueRemoteUpdate replaces
 * its one-time and periodic update work on every call, while the location push and alert check use
 * KEEP so existing schedules survive repeated calls. Every request requires a network connection.
 * saveAndNotify is what RemoteUpdateWork calls on the main thread to publish fetched data and
 * start the notification service.
 */
package com.quaronia.accurate.weather.work;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.quaronia.accurate.weather.AppContext;
import com.quaronia.accurate.weather.livedata.WeatherLiveData;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.prefs.AppSettings;
import com.quaronia.accurate.weather.service.NotificationService;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 后台任务调度
 *
 */
public final class WorkScheduler {


    /**
     * Unique work names identify each schedule in WorkManager. Renaming one leaves work already
     * enqueued under the old name in place.
     */
    public static final String UNIQUE_UPDATE_NAME = "WORK_UNIQUE_UPDATE_NAME";
    public static final String UNIQUE_WIDGET_UPDATE_NAME = "WORK_UNIQUE_WIDGET_UPDATE_NAME";
    public static final String TAG_PERIODIC_UPDATE = "WORK_TAG_PRIODIC_UPDATE";
    public static final String TAG_LOCATION_PUSH = "WORK_TAG_LOCATION_PUSH";
    public static final String TAG_PERIODIC_TASK = "WORK_TAG_PERDIC_TAST";
    public static final String TAG_PRECIPITATION_TASK = "WORK_TAG_PRECIPITATION_TAST";
    public static final String UNIQUE_PERIODIC_CHECK_NAME = "WORK_UNIQUE_PERIODIC_CHECK_TAST";
    public static final String UNIQUE_CHECK_PRECIPITATION_NAME = "WORK_UNIQUE_CHECK_PRECIPITATION_TAST";
    public static final String UNIQUE_PERIODIC_TASK_NAME = "WORK_UNIQUE_PERIODIC_PERDIC_TAST";
    public static final String UNIQUE_PERIODIC_LOCATION_PUSH_NAME = "WORK_UNIQUE_PERIODIC_LOCATION_PUSH";

    /**
     * Created on the first getInstance call, using double-checked locking.
     */
    private static WorkScheduler instance;

    private WorkManager workManager;
    private List<Class<?>> workClasses;

    private WorkScheduler() {
        this.workClasses = new ArrayList<>();
        this.workManager = WorkManager.getInstance(AppContext.getContext());
    }

    public static WorkScheduler getInstance() {
        if (instance == null) {
            synchronized (WorkScheduler.class) {
                if (instance == null) {
                    instance = new WorkScheduler();
                }
            }
        }
        return instance;
    }

    /**
     * Fetches WorkManager again if the field is null.
     */
    private WorkManager getWorkManager() {
        if (workManager == null) {
            workManager = WorkManager.getInstance(AppContext.getContext());
        }
        return workManager;
    }

    /**
     * Removes finished, failed and cancelled work records from WorkManager's database; pending
     * work is not cancelled.
     */
    public static void pruneWork2(Context context) {
        WorkManager.getInstance(context).pruneWork();
    }

    /**
     * Returns the notification switch setting, which gates remote update work here and in
     * RemoteUpdateWork.
     */
    public static boolean isConnected(Context context) {
        return AppSettings.isNotificationSwitchOn(context);
    }

    public void enqueueRemoteUpdate() {
        // With the switch off, nothing is cancelled or enqueued, so existing schedules stay as
        // they are.
        if (!isConnected(AppContext.getContext())) {
            return;
        }
        try {
            Constraints constraints = new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build();

            // The one-time request runs as soon as the network constraint is met and takes the
            // place of any pending run under the same name.
            getWorkManager().cancelUniqueWork(UNIQUE_UPDATE_NAME);
            OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(RemoteUpdateWork.class)
                    .setConstraints(constraints)
                    .setInitialDelay(0, TimeUnit.MILLISECONDS)
                    .build();
            getWorkManager().enqueueUniqueWork(UNIQUE_UPDATE_NAME, ExistingWorkPolicy.REPLACE, request);
            // Fifteen minutes is WorkManager's minimum periodic interval, and the five-minute flex
            // lets each run fall in the last five minutes of the period. REPLACE restarts this
            // schedule on every call.
            PeriodicWorkRequest request2 = new PeriodicWorkRequest.Builder(RemoteUpdateWork.class, 15 * 60 * 1000, TimeUnit.MILLISECONDS, 5 * 60 * 1000, TimeUnit.MILLISECONDS).setConstraints(constraints).addTag(TAG_PERIODIC_UPDATE).build();
            getWorkManager().enqueueUniquePeriodicWork(UNIQUE_PERIODIC_TASK_NAME, ExistingPeriodicWorkPolicy.REPLACE, request2);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void enqueueLocationPush() {
        try {
            Constraints constraints = new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build();
            // Twelve-hour period with the same five-minute flex. KEEP means a repeat call does
            // nothing while this schedule exists.
            PeriodicWorkRequest periodicWorkRequest = new PeriodicWorkRequest.Builder(LocationPushWork.class,
                    TimeUnit.HOURS.toMillis(12), TimeUnit.MILLISECONDS, 5 * 60 * 1000, TimeUnit.MILLISECONDS)
                    .setConstraints(constraints)
                    .addTag(TAG_LOCATION_PUSH)
                    .build();
            getWorkManager().enqueueUniquePeriodicWork(UNIQUE_PERIODIC_LOCATION_PUSH_NAME, ExistingPeriodicWorkPolicy.KEEP, periodicWorkRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void enqueuePeriodicTasks() {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        // Runs PeriodicTasksWork every fifteen minutes under its own unique name. KEEP leaves an
        // existing schedule untouched.
        PeriodicWorkRequest periodicWorkRequest = new PeriodicWorkRequest.Builder(PeriodicTasksWork.class,
                15 * 60 * 1000, TimeUnit.MILLISECONDS, 5 * 60 * 1000, TimeUnit.MILLISECONDS).setConstraints(constraints)
                .addTag(TAG_PERIODIC_TASK)
                .build();
        getWorkManager().enqueueUniquePeriodicWork(UNIQUE_PERIODIC_CHECK_NAME, ExistingPeriodicWorkPolicy.KEEP, periodicWorkRequest);
    }

    public void saveAndNotify(Context context, Resource<CurrentConditionModel> currentConditionModel, Resource<List<HourlyForecastModel>> hourlyForecastModels, Resource<DailyForecastModel> dailyForecastModel, LocationModel locationModel) {
        // The three Resource arguments must be non-null because their data is read directly. Only
        // non-null data reaches WeatherLiveData, so a null field leaves that value unchanged.
        // Example: RemoteUpdateWork's cache pass passes daily data null, so only condition, hourly
        // and location are updated.
        if (currentConditionModel.data != null)
            WeatherLiveData.getInstance().setCurrentCondition(currentConditionModel.data);
        if (dailyForecastModel.data != null)
            WeatherLiveData.getInstance().setDailyForecast(dailyForecastModel.data);
        if (hourlyForecastModels.data != null)
            WeatherLiveData.getInstance().setHourlyForecast(hourlyForecastModels.data);
        if (locationModel != null)
            WeatherLiveData.getInstance().setLocation(locationModel, false);
        // showLoading runs after the values are set, and NotificationService.startIfEnabled is
        // called last.
        WeatherLiveData.getInstance().showLoading();
        NotificationService.startIfEnabled(context);
    }
}
