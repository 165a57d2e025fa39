/*
 * Schedules and delivers user-set measurement alarms through WorkManager. scheduleAlarm computes
 * the delay to the alarm's next hour and minute. Under names and a tag built from the caller's
 * request code, it enqueues both a one-time request and a daily periodic request, each carrying
 * the alarm type, time text and repeat-day flags as input data. When either request runs, doWork
 * checks today's flag in the repeat days and, if it is set, posts a notification whose text and
 * icon follow the alarm type and which opens SplashActivity. cancelAllAlarms removes the work for
 * request codes 0 to 9.
 */
package com.welvavik.pressure.bp.worker;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.welvavik.pressure.bp.SplashActivity;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.AlarmType;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.common.utils.Analytics;
import com.welvavik.pressure.bp.common.utils.DateUtils;

import java.util.concurrent.TimeUnit;

public class ReminderTaskWorker extends Worker {

    private static final String CHANNEL_ID = "BloodPressureAlarm";

    /**
     * Serves both as the notification id for every alarm type and as the offset in the
     * PendingIntent request code.
     */
    private static final int NOTIFICATION_ID = 13;
    private static final String ONE_TIME_WORK_PREFIX = "BloodPressureAlarmOneTime_";
    private static final String UNIQUE_WORK_PREFIX = "BloodPressureAlarm_";
    private static final String TAG_PREFIX = "BloodPressureAlarmWorker_";

    /**
     * Input-data keys shared by scheduleAlarm, which writes them, and doWork, which reads them.
     */
    private static final String ALARM_TYPE_KEY = "KEY_ALARM_TYPE";
    private static final String ALARM_TIME_KEY = "KEY_ALARM_TIME";
    private static final String REPEAT_DAYS_KEY = "KEY_REPEAT_DAYS";

    public ReminderTaskWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * A null or closed alarm schedules nothing. The requestCode keeps each alarm's work names and
     * tag apart, and cancelAllAlarms reaches only codes 0 to 9.
     */
    public static void scheduleAlarm(Context context, AlarmModel alarm, int requestCode) {
        if (alarm == null || !alarm.isOpen()) {
            return;
        }
        Constraints constraints = new Constraints.Builder()
                .build();
        try {
            // Delay until the alarm's hour and minute, today or tomorrow
            long delay = 0;
            long now = System.currentTimeMillis();
            int[] currentDateInterval = DateUtils.toDateFields(now);
            int[] targetDateInterval = DateUtils.toDateFields(alarm.getAlarmTime());
            // If fewer than five fields come back, delay stays 0 and the first runs start without
            // waiting.
            if (targetDateInterval.length >= 5) {
                long target = DateUtils.toMillis(currentDateInterval[0], currentDateInterval[1], currentDateInterval[2],
                    targetDateInterval[3], targetDateInterval[4]);
                // A time already passed today moves to tomorrow. For example, now 20:00 and alarm
                // 08:30 give now - target = 11.5 h and delay = 24 - 11.5 = 12.5 h, which is 08:30
                // tomorrow. An alarm at 21:00 gives a delay of 1 h.
                if (now > target) {
                    delay = DateUtils.MILLIS_PER_DAY - (now - target);
                } else {
                    delay = target - now;
                }
            }

            Data data = new Data.Builder()
                    .putInt(ALARM_TYPE_KEY, alarm.getAlarmType())
                    .putString(ALARM_TIME_KEY, alarm.getAlarmTimeStr())
                    .putString(REPEAT_DAYS_KEY, alarm.getRepeatDays())
                    .build();

            OneTimeWorkRequest oneTimeRequest = new OneTimeWorkRequest.Builder(ReminderTaskWorker.class)
                    .setConstraints(constraints)
                    .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                    .addTag(TAG_PREFIX + requestCode)
                    .setInputData(data)
                    .build();

            // REPLACE drops a pending one-time request under the same name, so rescheduling an
            // alarm moves its next single firing to the new time.
            WorkManager.getInstance(context)
                    .beginUniqueWork(ReminderTaskWorker.ONE_TIME_WORK_PREFIX + requestCode, ExistingWorkPolicy.REPLACE, oneTimeRequest)
                    .enqueue();

            // Repeats every 24 hours with a five-minute flex, starting after the same initial
            // delay as the one-time request.
            PeriodicWorkRequest workRequest = new PeriodicWorkRequest.Builder(
                    ReminderTaskWorker.class,
                    DateUtils.MILLIS_PER_DAY, TimeUnit.MILLISECONDS,
                    5 * 60 * 1000, TimeUnit.MILLISECONDS)
                    .setConstraints(constraints)
                    .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                    .addTag(TAG_PREFIX + requestCode)
                    .setInputData(data)
                    .build();

            // With KEEP, an existing periodic job for this request code keeps its original timing
            // and input data. Only the one-time request reflects new values.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(UNIQUE_WORK_PREFIX + requestCode, ExistingPeriodicWorkPolicy.KEEP, workRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancelling by tag removes both the one-time and the periodic requests of each code, and the
     * unique periodic name is cancelled as well.
     */
    public static void cancelAllAlarms(Context context) {
        for (int i = 0; i < 10; i++) {
            WorkManager.getInstance(context).cancelAllWorkByTag(TAG_PREFIX + i);
            WorkManager.getInstance(context).cancelUniqueWork(UNIQUE_WORK_PREFIX + i);
        }
    }

    /**
     * Channels exist only on Android 8.0 and later. Registering this id again leaves an existing
     * channel's importance and vibration unchanged.
     */
    private void createAlarmChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID,
                    "Alarm",
                    NotificationManager.IMPORTANCE_HIGH
            );
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                channel.setAllowBubbles(true);
            }
            channel.setDescription("Important Notification");
            channel.setVibrationPattern(null);
            channel.enableVibration(false);
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }
    }

    @Override
    public @NonNull Result doWork() {
        try {
            // A missing type reads as 0, the blood-pressure case.
            int alarmType = getInputData().getInt(ALARM_TYPE_KEY, 0);
            String time = getInputData().getString(ALARM_TIME_KEY);
            String repeatDays = getInputData().getString(REPEAT_DAYS_KEY);
            // Without repeat days the work ends quietly, and success stops WorkManager from
            // retrying.
            if (TextUtils.isEmpty(repeatDays)) {
                return Result.success();
            }
            // repeatDays holds one '0'/'1' flag per day of the week
            int currentDay = DateUtils.getDayOfWeek(System.currentTimeMillis(), null);
            // getDayOfWeek is treated as 1-based. A result of 1 checks index 0, and 7 checks index
            // 6 of the flag string.
            boolean isRepeat = repeatDays != null && repeatDays.charAt(currentDay - 1) == '1';
            if (!isRepeat) {
                return Result.success();
            }

            Context context = getApplicationContext();
            // Types other than 0, 1 and 2 keep this blood-pressure text and fall through to the
            // blood-pressure icon.
            String actionName = context.getResources().getString(R.string.alarm_text_bp);
            int iconRes;
            if (alarmType == 0) {
                actionName = context.getResources().getString(R.string.alarm_text_bp);
                iconRes = R.drawable.icon_notify_bp;
            } else if (alarmType == 1){
                actionName = context.getResources().getString(R.string.alarm_text_bs);
                iconRes = R.drawable.icon_notify_bs;
            } else if (alarmType == 2) {
                actionName = context.getResources().getString(R.string.alarm_text_hr);
                iconRes = R.drawable.icon_notify_hr;
            } else {
                iconRes = R.drawable.icon_notify_bp;
            }
            showAlarmNotification(
                    context, alarmType, iconRes, time, actionName,
                    context.getResources().getString(R.string.record)
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Success is returned even after an exception, so a failed alarm is not retried and the
        // periodic request simply runs again the next day.
        return Result.success();
    }

    /**
     * The compact layout carries the icon, time, title and action text, and the big layout repeats
     * everything except the icon. Errors are printed and ignored.
     */
    private void showAlarmNotification(Context context,
                                       @AlarmType int alarmType,
                                       int iconRes,
                                       String time,
                                       String tipTitle,
                                       String tipDesc) {
        try {
            createAlarmChannel(context);
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_alarm_push);
            RemoteViews bigRemoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_alarm_push_big);
            remoteViews.setImageViewResource(R.id.iv_icon, iconRes);
            remoteViews.setTextViewText(R.id.tv_time, time);
            remoteViews.setTextViewText(R.id.tv_desc, tipTitle);
            remoteViews.setTextViewText(R.id.tv_action, tipDesc);
            bigRemoteViews.setTextViewText(R.id.tv_time, time);
            bigRemoteViews.setTextViewText(R.id.tv_desc, tipTitle);
            bigRemoteViews.setTextViewText(R.id.tv_action, tipDesc);

            int flags = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flags |= PendingIntent.FLAG_IMMUTABLE;
            }

            // Request codes are 1302 for blood pressure, 1402 for blood sugar and 1502 for heart
            // rate, so each type keeps its own PendingIntent.
            PendingIntent resultPendingIntent = PendingIntent.getActivity(
                    context,
                    (alarmType + NOTIFICATION_ID) * 100 + 2,
                    SplashActivity.createIntent(context, "alarm_push", alarmType),
                    flags
            );

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, CHANNEL_ID);
            notificationBuilder.setSmallIcon(R.drawable.icon_small_noti)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                    .setDefaults(NotificationCompat.DEFAULT_ALL)
                    .setContentIntent(resultPendingIntent)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setAutoCancel(true)
                    .setWhen(System.currentTimeMillis());

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                notificationBuilder.setCustomContentView(remoteViews)
                        .setCustomHeadsUpContentView(remoteViews)
                        .setCustomBigContentView(bigRemoteViews);
            } else {
                notificationBuilder.setCustomContentView(bigRemoteViews)
                        .setCustomHeadsUpContentView(bigRemoteViews);
            }

            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            // Every type posts under id 13, so a later alarm notification replaces one still
            // showing, including when the one-time and periodic runs fire close together.
            notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
            // Logs the type-specific event first, then the general alarm-push event.
            switch (alarmType) {
                case 0:
                    Analytics.logEvent("NOTI_PUSH", "alarm_push",
                            "blood_pressure");
                    break;
                case 1:
                    Analytics.logEvent("NOTI_PUSH", "alarm_push",
                            "blood_sugar");
                    break;
                case 2:
                    Analytics.logEvent("NOTI_PUSH", "alarm_push",
                            "heart_rate");
                    break;
                case 3:
                    Analytics.logEvent("NOTI_PUSH", "alarm_push",
                            "weight_wbi");
                    break;
                default:
                    break;
            }

            Analytics.logEvent("NOTI_PUSH_alarm_push");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
