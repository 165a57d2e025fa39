/*
 * Runs as a foreground service whose ongoing notification shows the first blood pressure, heart
 * rate and blood sugar record from the local database, with tap areas that open the app on each
 * kind. onCreate registers a silent channel (O and later), builds a placeholder notification and
 * posts startForeground to the main thread. Each onStartCommand disposes the static subscription
 * and zips the three record streams into a RecordChartBuilder. On the first result it disposes
 * again and redraws the notification under the same id. The static start and stop helpers launch
 * and end the service; start does nothing when notifications are blocked or turned off in
 * settings. Separate step-counting members keep a static total fed by sensor listeners.
 */
package com.welvavik.pressure.bp.notification;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import app.util.AdLogger;
import com.quaronia.accurate.weather.rx.ObservableSchedulers;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.SplashActivity;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.common.utils.ThreadUtil;
import com.welvavik.pressure.bp.data.LocalDataRepository;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.worker.RecordChartBuilder;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.today.step.lib.OnStepCounterListener;
import com.today.step.lib.StepUtil;
import com.today.step.lib.TodayStepCounter;
import com.today.step.lib.TodayStepDetector;

import java.util.ArrayList;
import java.util.Locale;

public class NotificationService extends Service {
    private static final String TAG = "NotificationService";
    private static final String STOP_ACTION = "stopNotificationService";
    /**
     * Shared by both notification builders here. createNotificationChannel creates the channel
     * only when no channel with this id exists yet.
     */
    public static final String CHANNEL_ID = "NotificationToolsNew2";
    /**
     * startForeground and updateNotificationContent both use this id, so each update replaces the
     * foreground notification instead of adding a second one.
     */
    private static final int NOTIFICATION_ID = 888;
    /**
     * Static, so it outlives any one service instance. onStartCommand disposes it before
     * subscribing again, and refreshNotification disposes it once a result arrives.
     */
    public static Disposable subscription;

    /**
     * Request code for the placeholder's MainActivity intent. The record intents use 1200 to 1202,
     * so the PendingIntents stay apart.
     */
    private static final int DEFAULT_REQUEST_CODE = 0;

    private SensorManager sensorManager;
    private TodayStepCounter stepCounter;
    private TodayStepDetector accelerometerStepListener;
    /**
     * Passed as the last two arguments when TodayStepCounter is created. An existing counter is
     * reused, so changing these afterwards does not reach it.
     */
    private boolean allowStepRestore = false;
    private boolean allowStepSave = false;
    /**
     * Static step total written by the step listener; it is reset to zero when the listener's
     * onStepCounterClean() callback fires.
     */
    private static int stepCount = 0;
    /**
     * One listener feeds both step sources, so the static total holds whichever source reported
     * last.
     */
    private OnStepCounterListener stepListener = new OnStepCounterListener() {
        @Override
        public void onChangeStepCounter(int step) {
            // The count is taken only while StepUtil.isUploadStep() holds; otherwise the previous
            // total stays.
            if (StepUtil.isUploadStep()) {
                stepCount = step;
            }
        }

        @Override
        public void onStepCounterClean() {
            // Resets the shared total when a source reports that its count was cleared.
            stepCount = 0;
        }
    };


    private void startAccelerometerStepping() {
        // An existing detector is only read, not registered again, so repeated calls do not add a
        // second sensor listener.
        if (accelerometerStepListener != null) {
            stepCount = accelerometerStepListener.getCurrentStep();
        } else {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            // Without an accelerometer the detector stays null and the total is unchanged, so a
            // later call checks the sensor again.
            if (sensor == null) {
                return;
            }
            accelerometerStepListener = new TodayStepDetector(NotificationService.this, stepListener);
            stepCount = accelerometerStepListener.getCurrentStep();
            // SENSOR_DELAY_FASTEST delivers readings as fast as the hardware allows.
            sensorManager.registerListener(accelerometerStepListener, sensor,
                    SensorManager.SENSOR_DELAY_FASTEST);
            String text = "重力感应" + " step = " + stepCount;
        }
    }


    private void startStepCounter() {
        // A counter that already exists is only read, so the sensor listener is registered once.
        if (stepCounter != null) {
            stepCount = stepCounter.getCurrentStep();
            String text = "STEP COUNTER ALREADY" + ", current_step = " + stepCount;
        } else {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
            if (sensor == null) {
                return;
            }
            // The counter gets the application context, while the accelerometer detector gets the
            // service itself.
            stepCounter = new TodayStepCounter(getApplicationContext(), stepListener, allowStepRestore, allowStepSave);
            stepCount = stepCounter.getCurrentStep();
            String text = "current_step = " + stepCount;
            sensorManager.registerListener(stepCounter, sensor, SensorManager.SENSOR_DELAY_FASTEST);
        }
    }

    /**********************************************校验是否拥有计步功能****************************************************/
    private boolean hasStepCounterSensor() {
        // Checks only TYPE_STEP_COUNTER. A device with an accelerometer but no step counter gives
        // false.
        if (sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) != null) {
            return true;
        }
        return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createNotificationChannel() {
        try {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Looking the channel up first leaves an existing channel untouched. The platform also
            // keeps a channel's sound and vibration fixed once it has been created.
            NotificationChannel channel = notificationManager.getNotificationChannel(CHANNEL_ID);
            if (channel == null) {
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                channel = new NotificationChannel(CHANNEL_ID, "Tools", importance);
                channel.enableLights(false);
                channel.setLightColor(Color.GREEN);
                channel.setShowBadge(false);
                // A null sound with vibration turned off makes posts on this channel silent,
                // matching the builder calls that clear sound and vibration below O.
                channel.setSound(null, null);
                channel.setVibrationPattern(null);
                channel.enableVibration(false);
                channel.enableLights(false);
                // 在锁屏界面隐藏通知
                channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
                // 安全地注册频道
                notificationManager.createNotificationChannel(channel);
            }
        } catch (Exception e) {
            // Failures are only printed, so callers carry on and build the notification anyway.
            e.printStackTrace();
        }
    }

    private void buildForegroundNotification() {
        // One layout for the collapsed view and one for the expanded view.
        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.notification_toggle);
        RemoteViews remoteViewsBig = new RemoteViews(getPackageName(), R.layout.notification_toggle_big);
        remoteViews.setTextViewText(R.id.tv_bp,"Test");
        int requestCode;
        // The value stored in requestCode is a set of PendingIntent flags. From Android 12 (S) a
        // mutability flag is mandatory, so FLAG_IMMUTABLE is added there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            requestCode = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        } else {
            requestCode = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        Intent foregroundIntent = new Intent(this, MainActivity.class);
        // SINGLE_TOP reuses MainActivity when it is already on top instead of stacking another
        // copy.
        foregroundIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent launchPendingIntent = PendingIntent.getActivity(this, DEFAULT_REQUEST_CODE, foregroundIntent, requestCode);
        NotificationCompat.Builder builder;
        builder = new NotificationCompat.Builder(this, NotificationService.CHANNEL_ID)
                .setSmallIcon(R.drawable.icon_small_noti)
                .setSound(null) // 静音设置
                .setVibrate(null) // 移除震动设置
                .setDefaults(0) // 移除所有默认行为（声音、震动等）
                .setOngoing(true)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(launchPendingIntent)
                .setPriority(NotificationCompat.PRIORITY_MAX);
        // From S, the small layout is the collapsed view and the big one the expanded view.
        // Earlier versions use the big layout as the only custom view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setCustomContentView(remoteViews);
            builder.setCustomBigContentView(remoteViewsBig);
        } else {
            builder.setCustomContentView(remoteViewsBig);
        }
        // showForeground is posted through AndroidSchedulers.mainThread(), not run directly, so when
        // it runs depends on that class.
        AndroidSchedulers.mainThread().scheduleDirect(() -> {
            showForeground(builder);
        });
    }

    /**
     * Scans at most 30 running services for this class's name. A null manager, no match or any
     * exception gives false.
     */
    private static boolean isServiceRunning(Context context) {
        ActivityManager manager = null;
        try {
            manager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
            ArrayList<ActivityManager.RunningServiceInfo> runningServices = manager != null ?
                    (ArrayList)manager.getRunningServices(30) : null;
            if (runningServices != null) {
                for(int i = 0; i < runningServices.size(); ++i) {
                    if (((ActivityManager.RunningServiceInfo)runningServices.get(i)).service.getClassName().equals(NotificationService.class.getName())) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void showForeground(NotificationCompat.Builder notificationBuilder) {
        try {
            // The platform expects this call soon after startForegroundService. Failures are
            // printed and reported to Crashlytics instead of ending onCreate's caller.
            startForeground(NOTIFICATION_ID, notificationBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    /*
    收到记录数据后刷新通知栏
     */
    private void refreshNotification(RecordChartBuilder recordChartBuilder) throws Exception {
        // Disposing here stops further zipped results, so the notification keeps the records of
        // this emission until onStartCommand subscribes again.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        // Checked at refresh time, so turning the setting off between start and result leaves the
        // notification as it was.
        if (SettingsPrefs.isNotificationOn(App.getInstance())) {
            updateNotificationContent(App.getInstance(), recordChartBuilder);
        }
    }

    public static void start(Context context) {
        // Both the system-level notification permission and the app setting must allow
        // notifications. Otherwise nothing starts and no error is reported.
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            return;
        }

        if (!SettingsPrefs.isNotificationOn(context)) {
            return;
        }

        try {
            Intent service = new Intent(context, NotificationService.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On O and later the start is deferred to ThreadUtil.runWhenIdle. The lambda has
                // its own try/catch because the outer catch has already returned by the time it
                // runs.
                ThreadUtil.runWhenIdle(() -> {
                    AdLogger.debug(TAG, "zzz---- startService: here -> safeAddIdleHandler");
                    try {
                        ContextCompat.startForegroundService(context, service);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return false;
                });
            } else {
                // Below O, ContextCompat.startForegroundService falls back to a plain
                // startService.
                ContextCompat.startForegroundService(context, service);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public static void stop(Context context) {
        try {
            Intent service = new Intent(context, NotificationService.class);
            // Stopping the service runs onDestroy, which cancels the notifications and leaves the
            // foreground state.
            context.stopService(service);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void updateNotificationContent(Context applicationContext, RecordChartBuilder records) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
        }

        // All three sections write the same values to both layouts, so the collapsed and expanded
        // views always agree.
        RemoteViews remoteViews = new RemoteViews(applicationContext.getPackageName(), R.layout.notification_toggle);
        RemoteViews remoteViewsBig = new RemoteViews(applicationContext.getPackageName(), R.layout.notification_toggle_big);

        // Type 0 is blood pressure, 2 is heart rate and 1 is blood sugar, the same numbers passed
        // to SplashActivity.createIntent below. The first record of each list is shown; for
        // example, systolic 120 and diastolic 80 give "120/80".
        if (records.hasRecordsOfType(0)) {
            remoteViews.setTextViewText(R.id.tv_bp, String.format(Locale.getDefault(),
                    "%d/%d",
                    records.bpRecords.get(0).getSystolic(),
                    records.bpRecords.get(0).getDiastolic()));
            remoteViews.setTextViewText(R.id.tv_bp_unit, applicationContext.getString(R.string.mmhg));
            remoteViewsBig.setTextViewText(R.id.tv_bp, String.format(Locale.getDefault(),
                    "%d/%d",
                    records.bpRecords.get(0).getSystolic(),
                    records.bpRecords.get(0).getDiastolic()));
            remoteViewsBig.setTextViewText(R.id.tv_bp_unit, applicationContext.getString(R.string.mmhg));

        } else {
            // With no record the unit is cleared, so a unit never appears without a value.
            remoteViews.setTextViewText(R.id.tv_bp, "no record");
            remoteViews.setTextViewText(R.id.tv_bp_unit, "");
            remoteViewsBig.setTextViewText(R.id.tv_bp, "no record");
            remoteViewsBig.setTextViewText(R.id.tv_bp_unit, "");
        }


        if (records.hasRecordsOfType(2)) {
            remoteViews.setTextViewText(R.id.tv_hr, String.format(Locale.getDefault(),
                    "%d",
                    records.hrRecords.get(0).getBpm()));
            remoteViews.setTextViewText(R.id.tv_hr_unit, applicationContext.getString(R.string.bpm));
            remoteViewsBig.setTextViewText(R.id.tv_hr, String.format(Locale.getDefault(),
                    "%d",
                    records.hrRecords.get(0).getBpm()));
            remoteViewsBig.setTextViewText(R.id.tv_hr_unit, applicationContext.getString(R.string.bpm));

        } else {
            remoteViews.setTextViewText(R.id.tv_hr, "no record");
            remoteViews.setTextViewText(R.id.tv_hr_unit, "");
            remoteViewsBig.setTextViewText(R.id.tv_hr, "no record");
            remoteViewsBig.setTextViewText(R.id.tv_hr_unit, "");
        }


        if (records.hasRecordsOfType(1)) {
            // Unit setting 0 shows the stored value in mg/dL with no decimals. Any other setting
            // divides by 18 and shows one decimal: 108 becomes "108" mg/dL or 108 / 18 = "6.0"
            // mmol/L. The default locale may print "6,0".
            boolean isMgDl = SettingsPrefs.getBloodSugarUnit(applicationContext) == 0;
            float divider = isMgDl ? 1.0f : 18.0f;
            String format = isMgDl ? "%.0f" : "%.1f";
            remoteViews.setTextViewText(R.id.tv_bs, String.format(Locale.getDefault(),
                    format,
                    records.bsRecords.get(0).getBloodSugar() / divider));
            remoteViews.setTextViewText(R.id.tv_bs_unit, applicationContext.getString(isMgDl ? R.string.mg_dl : R.string.m_mol_l));
            remoteViewsBig.setTextViewText(R.id.tv_bs, String.format(Locale.getDefault(),
                    format,
                    records.bsRecords.get(0).getBloodSugar() / divider));
            remoteViewsBig.setTextViewText(R.id.tv_bs_unit, applicationContext.getString(isMgDl ? R.string.mg_dl : R.string.m_mol_l));

        } else {
            remoteViews.setTextViewText(R.id.tv_bs, "no record");
            remoteViews.setTextViewText(R.id.tv_bs_unit, "");
            remoteViewsBig.setTextViewText(R.id.tv_bs, "no record");
            remoteViewsBig.setTextViewText(R.id.tv_bs_unit, "");
        }

        int pid;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pid = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        } else {
            pid = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        // The platform treats PendingIntents with equal intents and the same request code as one.
        // Distinct codes 1200 to 1202 keep each tap area separate even if the intents differ only
        // in extras.
        PendingIntent bpPendingIntent =  PendingIntent.getActivity(applicationContext, 1200, SplashActivity.createIntent(applicationContext,"notification_bar", 0), pid);
        PendingIntent hrPendingIntent =  PendingIntent.getActivity(applicationContext, 1201, SplashActivity.createIntent(applicationContext,"notification_bar", 2), pid);
        PendingIntent bsPendingIntent =  PendingIntent.getActivity(applicationContext, 1202, SplashActivity.createIntent(applicationContext,"notification_bar", 1), pid);
        remoteViews.setOnClickPendingIntent(R.id.ly_bp, bpPendingIntent);
        remoteViews.setOnClickPendingIntent(R.id.ly_hr, hrPendingIntent);
        remoteViews.setOnClickPendingIntent(R.id.ly_bs, bsPendingIntent);
        remoteViewsBig.setOnClickPendingIntent(R.id.ly_bp, bpPendingIntent);
        remoteViewsBig.setOnClickPendingIntent(R.id.ly_hr, hrPendingIntent);
        remoteViewsBig.setOnClickPendingIntent(R.id.ly_bs, bsPendingIntent);
        NotificationCompat.Builder notificationBuilder;
        // A tap outside the three areas opens the blood pressure target, the same as tapping its
        // area.
        notificationBuilder = new NotificationCompat.Builder(applicationContext, NotificationService.CHANNEL_ID)
                .setSmallIcon(R.drawable.icon_small_noti)
                .setSound(null) // 静音设置
                .setVibrate(null) // 移除震动设置
                .setDefaults(0) // 移除所有默认行为（声音、震动等）
                .setOngoing(true)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(bpPendingIntent)
                .setPriority(NotificationCompat.PRIORITY_MAX);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            notificationBuilder.setCustomContentView(remoteViews);
            notificationBuilder.setCustomBigContentView(remoteViewsBig);
        } else {
            notificationBuilder.setCustomContentView(remoteViewsBig);
        }
        NotificationManagerCompat notificationCompat = NotificationManagerCompat.from(applicationContext);
        // Posting under NOTIFICATION_ID replaces the placeholder shown by startForeground while
        // the service stays in the foreground.
        notificationCompat.notify(NOTIFICATION_ID, notificationBuilder.build());
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returns null because the service is started, not bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel is created before the placeholder because the builder posts on
                // CHANNEL_ID.
                createNotificationChannel();
            }
            buildForegroundNotification();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // cancelAll removes every notification this app has posted, not only this service's
            // one.
            NotificationManagerCompat.from(this).cancelAll();
            stopForeground(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // A query still running from an earlier start is dropped, so only the newest
            // subscription can redraw the notification.
            if (subscription != null && !subscription.isDisposed()) {
                subscription.dispose();
            }
            if (!SettingsPrefs.isNotificationOn(App.getInstance())) {
                // With the setting off, the service stays in the foreground with its placeholder
                // and starts no query.
                return super.onStartCommand(intent, flags, startId);
            }
            // zip pairs the nth emission of each of the three record streams, so a
            // RecordChartBuilder is made only after all three have emitted.
            subscription = Observable.zip(LocalDataRepository.getInstance().getRecordDao().getBpRecords().compose(ObservableSchedulers.getObservableIoToMain()).compose(ObservableSchedulers.getObservableIoToMain()),
                        LocalDataRepository.getInstance().getRecordDao().getHrRecords().compose(ObservableSchedulers.getObservableIoToMain()).compose(ObservableSchedulers.getObservableIoToMain()),
                        LocalDataRepository.getInstance().getRecordDao().getBsRecords().compose(ObservableSchedulers.getObservableIoToMain()).compose(ObservableSchedulers.getObservableIoToMain()),
                        RecordChartBuilder::new)
                        .compose(ObservableSchedulers.getObservableIoToMain())
                        .compose(ObservableSchedulers.getObservableIoToMain())
                        .subscribe(records -> {
                            refreshNotification(records);
                        });
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return super.onStartCommand(intent, flags, startId);
    }
}
