/*
 * Posts reminder notifications from a WorkManager job that schedule enqueues to run about every
 * four hours. Each run may first post the credits notification, which depends only on the last
 * sign-in time. It then checks the day of the last local push, and if no push was saved for the
 * current day it loads the blood-pressure, heart-rate and blood-sugar records. checkAndNotify then
 * shows at most one record reminder. The push time and a per-type push count live in
 * SettingsPrefs.PushStore, and showLocalPushNotification saves the push time after posting, which
 * is what the next run's once-a-day check reads.
 */
package com.welvavik.pressure.bp.worker;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.quaronia.accurate.weather.rx.ObservableSchedulers;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import com.welvavik.pressure.bp.SplashActivity;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.AlarmType;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.common.utils.Analytics;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.data.LocalDataRepository;
import com.welvavik.pressure.bp.settings.SettingsPrefs;

import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class LocalPushWorker extends Worker {
    private static final String TAG = "LocalPushWorker";
    private static final String CHANNEL_ID = "LocalPushRemind";
    private static final String CHANNEL_NAME = "LocalPushRemind";
    /**
     * Unique work name, so scheduling again finds and keeps the existing periodic job instead of
     * adding a second one.
     */
    private static final String WORK_NAME = "Push";
    private static final int NOTIFICATION_ID = 291;
    /**
     * Base for record-reminder notification ids (35 + type) and PendingIntent request codes ((type
     * + 35) * 100 + 2).
     */
    private static final int PUSH_TYPE_OFFSET = 35;

    /**
     * Holds the zipped query subscription so checkAndNotify can dispose it once the combined
     * result has arrived.
     */
    private Disposable subscription;

    public LocalPushWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Notification channels exist only on Android 8.0 and later, so older devices skip this. It is
     * called before every post. Registering an id that already exists does not change the
     * importance or vibration the channel already has.
     */
    private void createNotificationChannel2(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID,
                    CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH
            );
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                channel.setAllowBubbles(true);
            }
            channel.setVibrationPattern(null);
            channel.enableVibration(false);
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }
    }

    public static void schedule(Context context) {
        // 4 h = 14,400,000 ms. The 300,000 ms flex lets each run fall anywhere in the last five
        // minutes of its period.
        long interval = 4 * 60 * 60 * 1000;
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(
                LocalPushWorker.class, interval, TimeUnit.MILLISECONDS, 5 * 60 * 1000, TimeUnit.MILLISECONDS)
                .addTag(TAG)
                .build();

        // With KEEP, a job already enqueued under this name stays as it is, so calling schedule on
        // every launch does not restart the four-hour period.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request);
    }

    @Override
    public @NonNull Result doWork() {
        Context context = getApplicationContext();
        long lastOpen = SettingsPrefs.getLastSignInTime(context);
        long now = System.currentTimeMillis();
        // The check is strict, so exactly one day since sign-in does not count.
        if (now - lastOpen > DateUtils.MILLIS_PER_DAY) {
            // This runs on every execution while more than a day has passed, and it runs before
            // the once-a-day check. It can therefore repeat each period, replacing itself because
            // it always uses id 291.
            showCreditsNotification(context);
        }

        // At most one local push per calendar day
        int[] currentTime = DateUtils.toDateFields(now);
        int[] lastPushTime = DateUtils.toDateFields(SettingsPrefs.PushStore.getLocalPushTime(context));
        // The first three date fields of now and of the last saved push time are compared. If they
        // match, the run ends without loading any records.
        if (currentTime[0] == lastPushTime[0] && currentTime[1] == lastPushTime[1] && currentTime[2] == lastPushTime[2]) {
            return Result.success();
        }

        // The worker thread blocks on this latch until the subscription's success or error
        // consumer counts it down. The failure flag is a one-element array because lambdas can
        // only capture effectively final locals.
        final CountDownLatch finished = new CountDownLatch(1);
        final boolean[] failed = {false};
            // The three record queries are zipped, so checkAndNotify runs once with all lists
            // together. doWork returns once this asynchronous chain has finished.
            subscription = Observable.zip(LocalDataRepository.getInstance().getRecordDao()
                .getBpRecords()
                .compose(ObservableSchedulers.getObservableIoToMain())
                .compose(ObservableSchedulers.getObservableIoToMain()),
            LocalDataRepository.getInstance().getRecordDao()
                .getHrRecords()
                .compose(ObservableSchedulers.getObservableIoToMain())
                .compose(ObservableSchedulers.getObservableIoToMain())
            , LocalDataRepository.getInstance().getRecordDao()
                    .getBsRecords()
                    .compose(ObservableSchedulers.getObservableIoToMain())
                    .compose(ObservableSchedulers.getObservableIoToMain()),
                RecordChartBuilder::new
        ).compose(ObservableSchedulers.getObservableIoToMain())
            .compose(ObservableSchedulers.getObservableIoToMain())
            .subscribe(recordChartBuilder -> {
                    // If checkAndNotify throws, RxJava's lambda observer hands the exception to
                    // the error consumer, which marks the run failed and still releases the latch.
                    checkAndNotify(context, recordChartBuilder);
                    finished.countDown();
                }, throwable -> {
                    throwable.printStackTrace();
                    failed[0] = true;
                    finished.countDown();
                });
        try {
            // There is no timeout, so the worker waits as long as the queries take.
            finished.await();
        } catch (InterruptedException e) {
            // Restores the interrupt flag that await cleared, then asks WorkManager to run the
            // work again later.
            Thread.currentThread().interrupt();
            return Result.retry();
        }
        // A query or notification error yields retry, so WorkManager reschedules with backoff
        // instead of waiting for the next period.
        return failed[0] ? Result.retry() : Result.success();
    }

    /**
     * Tries blood pressure (type 0), then heart rate (2), then blood sugar (1). Each type needs a
     * non-empty record list, no alarm set for that type, and the highest record count, and it
     * notifies only when its first record changed at least one whole day ago. Every notifying
     * branch ends the method.
     */
    private void checkAndNotify(Context context, RecordChartBuilder recordChartBuilder) throws Exception {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        int hrPushNum = SettingsPrefs.PushStore.getLocalPushNum(context, 2);
        // The first-test reminder is shown only when there are no heart-rate records and the
        // stored heart-rate push count is still below 1. Incrementing that count afterwards means
        // it appears once, and the return skips all other reminders in that run.
        if (recordChartBuilder.hrRecords.isEmpty() && hrPushNum < 1) {
            showLocalPushNotification(
                    context, 2, R.drawable.icon_notify_hr, R.mipmap.img_knowcover_hr,
                    context.getResources().getString(R.string.heart_rate),
                    "--", context.getString(R.string.bpm), "Take a first test"
            );
            SettingsPrefs.PushStore.incrementLocalPushNum(context, 2);
            return;
        }

        // Record counts per type index: 0 blood pressure, 1 blood sugar, 2 heart rate, matching
        // the alarmType values used for notifications and analytics.
        int bpTimes = SettingsPrefs.PushStore.getRecordCount(context, 0);
        int hrTimes = SettingsPrefs.PushStore.getRecordCount(context, 2);
        int bsTimes = SettingsPrefs.PushStore.getRecordCount(context, 1);

        // Remind about the record type with the highest count
        int multiTimes = Math.max(bpTimes, Math.max(hrTimes, bsTimes));
        boolean bpAlarm = SettingsPrefs.PushStore.hasAlarm(context, 0);
        if (multiTimes == bpTimes && !bpAlarm && !recordChartBuilder.bpRecords.isEmpty()) {
            BpRecordModel record = recordChartBuilder.bpRecords.get(0);
            // Whole days by integer division. 50 hours ago gives 2, so the text reads "2 days". 30
            // hours gives 1, so it reads "1 day". Under 24 hours gives 0, so there is no
            // notification and the next type is tried.
            long time = (System.currentTimeMillis() - record.getDataChangesTime()) / 1000 / 60 / 60 / 24;
            // Both blood-pressure cases return, so heart rate and blood sugar are checked only
            // when no blood-pressure notification was sent.
            if (time >= 2) {
                showLocalPushNotification(
                    context, 0, R.drawable.icon_notify_bp, R.mipmap.img_knowcover_bp,
                    context.getResources().getString(R.string.blood_pressure),
                    record.getSystolic() + "/" + record.getDiastolic(), context.getString(R.string.mmhg),
                        String.format(Locale.getDefault(), "Last Record %d days ago!  ", (int) time)
                );
                return;
            } else if (time >= 1) {
                showLocalPushNotification(
                        context, 0, R.drawable.icon_notify_bp, R.mipmap.img_knowcover_bp,
                        context.getResources().getString(R.string.blood_pressure),
                        record.getSystolic() + "/" + record.getDiastolic(), context.getString(R.string.mmhg),
                        String.format(Locale.getDefault(), "Last Record %d day ago!  ", (int) time)
                );
                return;
            }
        }

        boolean hrAlarm = SettingsPrefs.PushStore.hasAlarm(context, 2);
        if (multiTimes == hrTimes && !hrAlarm && !recordChartBuilder.hrRecords.isEmpty()) {
            HrRecordModel record = recordChartBuilder.hrRecords.get(0);
            // Same day computation and thresholds as blood pressure, with the first record's bpm
            // as the shown value.
            long time = (System.currentTimeMillis() - record.getDataChangesTime()) / 1000 / 60 / 60 / 24;
            if (time >= 2) {
                showLocalPushNotification(
                        context, 2, R.drawable.icon_notify_hr, R.mipmap.img_knowcover_hr,
                        context.getResources().getString(R.string.heart_rate),
                        String.valueOf(record.getBpm()), context.getString(R.string.bpm),
                        String.format(Locale.getDefault(), "Last Record %d days ago!  ", (int) time)
                );
                return;
            } else if (time >= 1) {
                showLocalPushNotification(
                        context, 2, R.drawable.icon_notify_hr, R.mipmap.img_knowcover_hr,
                        context.getResources().getString(R.string.heart_rate),
                        String.valueOf(record.getBpm()), context.getString(R.string.bpm),
                        String.format(Locale.getDefault(), "Last Record %d day ago!  ", (int) time)
                );
                return;
            }
        }

        // A stored unit setting of 0 selects mg/dL. Any other value shows mmol/L.
        boolean isMgdL = SettingsPrefs.getBloodSugarUnit(context) == 0;
        boolean bsAlarm = SettingsPrefs.PushStore.hasAlarm(context, 1);
        if (multiTimes == bsTimes && !bsAlarm && !recordChartBuilder.bsRecords.isEmpty()) {
            BsRecordModel record = recordChartBuilder.bsRecords.get(0);
            long time = (System.currentTimeMillis() - record.getDataChangesTime()) / 1000 / 60 / 60 / 24;
            if (time >= 2) {
                // The stored value is shown unchanged for mg/dL and divided by 18 for mmol/L. For
                // example, 99 gives "99.0" or "5.5", with the default locale's decimal separator.
                showLocalPushNotification(
                        context, 1, R.drawable.icon_notify_bs, R.mipmap.img_knowcover_bs,
                        context.getResources().getString(R.string.blood_suger),
                        isMgdL ?
                                String.format(Locale.getDefault(), "%.1f", record.getBloodSugar() / 1f) :
                                String.format(Locale.getDefault(), "%.1f", record.getBloodSugar() / 18f)
                        , context.getString(isMgdL ? R.string.mg_dl : R.string.m_mol_l),
                        String.format(Locale.getDefault(), "Last Record %d days ago!  ", (int) time)
                );
            } else if (time >= 1) {
                showLocalPushNotification(
                        context, 1, R.drawable.icon_notify_bs, R.mipmap.img_knowcover_bs,
                        context.getResources().getString(R.string.blood_suger),
                        isMgdL ?
                                String.format(Locale.getDefault(), "%.1f", record.getBloodSugar() / 1f) :
                                String.format(Locale.getDefault(), "%.1f", record.getBloodSugar() / 18f)
                        , context.getString(isMgdL ? R.string.mg_dl : R.string.m_mol_l),
                        String.format(Locale.getDefault(), "Last Record %d day ago!  ", (int) time)
                );
            }
        }
    }

    /**
     * Builds a compact layout with the type icon and a big layout with the cover image and title.
     * Both show the value, unit, tip and the record action text. Posting also saves the push time
     * that doWork's daily check reads. Any exception is printed and swallowed, so the caller still
     * counts the run as successful.
     */
    private void showLocalPushNotification(Context context,
                                           @AlarmType int alarmType,
                                           int iconRes,
                                           int topimageRes,
                                           String title,
                                           String num,
                                           String unit,
                                           String tipDesc) {
        try {
            String actionName = context.getResources().getString(R.string.record);

            createNotificationChannel2(context);
            RemoteViews remoteViews2 = new RemoteViews(context.getPackageName(), R.layout.notification_local_push);
            RemoteViews bigRemoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_local_push_big);
            remoteViews2.setImageViewResource(R.id.iv_icon, iconRes);
            remoteViews2.setTextViewText(R.id.tv_num, num);
            remoteViews2.setTextViewText(R.id.tv_unit, unit);
            remoteViews2.setTextViewText(R.id.tv_desc, tipDesc);
            remoteViews2.setTextViewText(R.id.tv_action, actionName);
            bigRemoteViews.setImageViewResource(R.id.iv_img, topimageRes);
            bigRemoteViews.setTextViewText(R.id.tv_title, title);
            bigRemoteViews.setTextViewText(R.id.tv_num, num);
            bigRemoteViews.setTextViewText(R.id.tv_unit, unit);
            bigRemoteViews.setTextViewText(R.id.tv_desc, tipDesc);
            bigRemoteViews.setTextViewText(R.id.tv_action, actionName);

            // Android 12 and later require every PendingIntent to declare its mutability, so
            // FLAG_IMMUTABLE is added there.
            int flags = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flags |= PendingIntent.FLAG_IMMUTABLE;
            }

            // The request code differs per type: blood pressure 3502, blood sugar 3602, heart rate
            // 3702. Because of FLAG_UPDATE_CURRENT, each type's intent extras replace only that
            // type's earlier intent.
            PendingIntent resultPendingIntent = PendingIntent.getActivity(
                    context,
                    (alarmType + PUSH_TYPE_OFFSET) * 100 + 2,
                    SplashActivity.createIntent(context, "local_push", alarmType),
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

            // On Android 12 and later, the compact layout is the collapsed and heads-up view and
            // the big layout is the expanded view. Earlier versions use the big layout for both
            // the collapsed and heads-up views.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                notificationBuilder.setCustomContentView(remoteViews2)
                        .setCustomHeadsUpContentView(remoteViews2)
                        .setCustomBigContentView(bigRemoteViews);
            } else {
                notificationBuilder.setCustomContentView(bigRemoteViews)
                        .setCustomHeadsUpContentView(bigRemoteViews);
            }

            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            // Ids are 35 for blood pressure, 36 for blood sugar and 37 for heart rate, so a new
            // reminder replaces an earlier one of the same type only.
            notificationManager.notify(PUSH_TYPE_OFFSET + alarmType, notificationBuilder.build());

            // This is saved only after notify succeeds, so an exception before this point leaves
            // the daily check open for the next run.
            SettingsPrefs.PushStore.saveLocalPushTime(context);
            switch (alarmType) {
                case 0:
                    Analytics.logEvent("NOTI_PUSH", "local_push",
                            "blood_pressure");
                    break;
                case 1:
                    Analytics.logEvent("NOTI_PUSH", "local_push",
                            "blood_sugar");
                    break;
                case 2:
                    Analytics.logEvent("NOTI_PUSH", "local_push",
                            "heart_rate");
                    break;
                case 3:
                    Analytics.logEvent("NOTI_PUSH", "local_push",
                            "weight_wbi");
                    break;
                default:
                    break;
            }

            Analytics.logEvent("NOTI_PUSH_local_push");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This uses the same channel as the record reminders but its own ids: 291 for the notification
     * and 293 for the request code. It does not save the push time, so it never counts toward the
     * once-a-day limit. Errors are printed and ignored.
     */
    private void showCreditsNotification(Context context) {
        try {
            createNotificationChannel2(context);
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_credits_push);
            RemoteViews bigRemoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_credits_push_big);

            int flags = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flags |= PendingIntent.FLAG_IMMUTABLE;
            }

            PendingIntent pendingIntent = PendingIntent.getActivity(
                    context,
                    293,
                    SplashActivity.createCreditsIntent(context),
                    flags
            );

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, CHANNEL_ID);
            notificationBuilder.setSmallIcon(R.drawable.icon_small_noti)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                    .setDefaults(NotificationCompat.DEFAULT_ALL)
                    .setContentIntent(pendingIntent)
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
            notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
            Analytics.logEvent("NOTI_PUSH_credits_push");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
