/*
 * Posts periodic health-insight notifications chosen from the user's latest records. schedule
 * enqueues one unique job that repeats every six hours. Each run, doWork zips the blood-pressure,
 * heart-rate and blood-sugar record streams from the local repository into a RecordChartBuilder.
 * choosePush then picks a record type and a push number, and showPushNotification builds and posts
 * a notification with custom layouts. Push numbers already sent for a type are stored in
 * PushStore, so each fixed candidate is used once before a random number is used instead.
 */
package com.welvavik.pressure.bp.worker;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.util.Pair;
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
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.common.utils.Analytics;
import com.welvavik.pressure.bp.common.utils.HealthMetrics;
import com.welvavik.pressure.bp.settings.SettingsPrefs.PushStore;

import java.util.List;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class InsightsPushWorker extends Worker {

    private static final String logTag = "InsightsPushWorker";
    private static final String channelId = "InsightsPush";
    private static final String channelName = "InsightsPush";
    private static final String workName = "InsightsPush";
    /**
     * Offset added to the push number to form the notification id and, times 100 plus 2, the
     * PendingIntent request code.
     */
    private static final int notificationIdBase = 15;

    /**
     * Holds the record query started by doWork; choosePush disposes it if it is still active.
     */
    private Disposable subscription;

    public InsightsPushWorker(@NonNull Context appContext, @NonNull WorkerParameters
            workerParams) {
        super(appContext, workerParams);
    }

    /**
     * Does nothing below API 26, where channels do not exist; on newer versions it re-registers
     * the channel on every push.
     */
    private static void createChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(channelId, channelName,
                    importance);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Bubble permission is set only from API 29, the level that added setAllowBubbles.
                mChannel.setAllowBubbles(true);
            }
            mChannel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            // Clearing the pattern and disabling vibration keeps this high-importance channel
            // silent in vibration even though the builder requests DEFAULT_ALL.
            mChannel.setVibrationPattern(null);
            mChannel.enableVibration(false);
            NotificationManager mNotificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.createNotificationChannel(mChannel);
        }
    }

    /**
     * Builds and posts one notification for the given type and push number; any exception while
     * building or posting is printed and swallowed, so a failed post does not fail the work.
     */
    private void showPushNotification(Context context, int type, int pushNum) {
        // HealthMetrics supplies both the icon resource and the body text for this type and push
        // number as one pair.
        Pair<Integer, String> pair = HealthMetrics.articleCover(context, type, pushNum);
        int iconId = pair.first;
        String content = pair.second;
        // The title defaults to blood pressure, so any type outside 0 to 2, such as 3, keeps that
        // title.
        String title = context.getResources().getString(R.string.blood_pressure);
        switch (type) {
            case 0:
                title = context.getResources().getString(R.string.blood_pressure);
                break;
            case 1:
                title = context.getResources().getString(R.string.blood_suger);
                break;
            case 2:
                title = context.getResources().getString(R.string.heart_rate);
                break;
        }
        try {
            createChannel(context);
            RemoteViews smallContentViews = new RemoteViews(context.getPackageName(),
                    R.layout.notification_insights_push);
            RemoteViews largeContentViews = new RemoteViews(context.getPackageName(),
                    R.layout.notification_insights_push_big);
            smallContentViews.setImageViewResource(R.id.iv_icon, iconId);
            smallContentViews.setTextViewText(R.id.tv_desc, content);

            largeContentViews.setImageViewResource(R.id.iv_icon, iconId);
            largeContentViews.setTextViewText(R.id.tv_title, title);
            largeContentViews.setTextViewText(R.id.tv_desc, content);

            // From API 31 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is added
            // only there.
            int pendingFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? (PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE) : PendingIntent.FLAG_UPDATE_CURRENT;
            // A distinct request code per push number keeps the intents apart; for example pushNum
            // 7 gives (15 + 7) * 100 + 2 = 2202, while a repeat of the same number reuses and
            // updates the earlier intent.
            PendingIntent intent = PendingIntent.getActivity(context, (notificationIdBase + pushNum) * 100 + 2,
                    SplashActivity.createInsightsIntent(context, type, pushNum), pendingFlags);

            final NotificationCompat.Builder builder = new NotificationCompat.Builder(context,
                    channelId);
            // The content title is always the app name; the type-specific title appears only
            // inside the large custom layout.
            builder.setSmallIcon(R.drawable.icon_small_noti)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setContentIntent(intent)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setAutoCancel(true)
                    .setWhen(System.currentTimeMillis());
            // From API 31 the small layout is the collapsed and heads-up view and the large layout
            // the expanded view; older versions show the large layout for both collapsed and
            // heads-up.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                builder.setCustomContentView(smallContentViews);
                builder.setCustomHeadsUpContentView(smallContentViews);
                builder.setCustomBigContentView(largeContentViews);
            } else {
                builder.setCustomContentView(largeContentViews);
                builder.setCustomHeadsUpContentView(largeContentViews);
            }
            final Notification notification = builder.build();
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            // The id is 15 + pushNum, so posting the same push number again replaces the earlier
            // notification instead of adding one.
            notificationManager.notify(notificationIdBase + pushNum, notification);
            // One event names the type sent; the event after the switch is logged for every push
            // regardless of type.
            switch (type) {
                case 0:
                    Analytics.logEvent("NOTI_PUSH", "insights_push", "blood_pressure");
                    break;
                case 1:
                    Analytics.logEvent("NOTI_PUSH", "insights_push", "blood_sugar");
                    break;
                case 2:
                    Analytics.logEvent("NOTI_PUSH", "insights_push", "heart_rate");
                    break;
                case 3:
                    Analytics.logEvent("NOTI_PUSH", "insights_push", "weight_wbi");
                    break;
            }
            Analytics.logEvent("NOTI_PUSH_insights_push");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses what to send from the stored last record type. If there are no records of that type,
     * or every fixed candidate for the type and level has been sent, the type becomes value % 4
     * and the random value is the push number. Otherwise the first unsent candidate in a fixed
     * order becomes the push number and is recorded in PushStore before posting.
     */
    private void choosePush(Context context, RecordChartBuilder recordChartBuilder) throws
            Exception {

        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        // PushStore supplies the type of the record entered last; the branches below handle types
        // 0 to 3.
        int type = PushStore.getLastRecordType(context);
        Random rand = new Random();
        // Random value; replaced by the chosen push number when one is found
        int value = rand.nextInt(1000);
        // Without records of this type there is no latest reading to grade, so the random fallback
        // is used directly.
        if (!recordChartBuilder.hasRecordsOfType(type)) {
            type = value % 4;
        } else {
            // Push numbers already sent for this type, used to skip candidates that have been
            // shown.
            List<Integer> list = PushStore.getInsightsPushNums(context, type);
            if (type == 0) {
                // Only the first record in the list is graded, and its level picks the candidate
                // list below.
                int bpLevel = HealthMetrics.bpLevelIndex(recordChartBuilder.bpRecords.get(0).getSystolic(),
                        recordChartBuilder.bpRecords.get(0).getDiastolic());
                switch (bpLevel) {
                    case 0:
                        // Candidates are tried in order: if 16 has been sent, 23 is chosen and
                        // stored, and once 16, 23 and 21 are all stored the random fallback is
                        // used.
                        if (!list.contains(16)) {
                            value = 16;
                            PushStore.addInsightsPushNum(context, type, 16);
                        } else if (!list.contains(23)) {
                            value = 23;
                            PushStore.addInsightsPushNum(context, type, 23);
                        } else if (!list.contains(21)) {
                            value = 21;
                            PushStore.addInsightsPushNum(context, type, 21);
                        } else {
                            // Fallback type comes from the same random value that becomes the push
                            // number, so the push number always equals the type modulo 4 in this
                            // path.
                            type = value % 4;
                        }
                        break;
                    case 1:
                        if (!list.contains(6)) {
                            value = 6;
                            PushStore.addInsightsPushNum(context, type, 6);
                        } else if (!list.contains(7)) {
                            value = 7;
                            PushStore.addInsightsPushNum(context, type, 7);
                        } else if (!list.contains(4)) {
                            value = 4;
                            PushStore.addInsightsPushNum(context, type, 4);
                        } else {
                            type = value % 4;
                        }
                        break;
                    case 2:
                        if (!list.contains(15)) {
                            value = 15;
                            PushStore.addInsightsPushNum(context, type, 15);
                        } else if (!list.contains(27)) {
                            value = 27;
                            PushStore.addInsightsPushNum(context, type, 27);
                        } else if (!list.contains(17)) {
                            value = 17;
                            PushStore.addInsightsPushNum(context, type, 17);
                        } else {
                            type = value % 4;
                        }
                        break;
                    case 3:
                    // Levels 3, 4 and 5 share one candidate list; any level with no case leaves
                    // the random value as the push number and keeps type 0.
                    case 4:
                    case 5:
                        if (!list.contains(3)) {
                            value = 3;
                            PushStore.addInsightsPushNum(context, type, 3);
                        } else if (!list.contains(8)) {
                            value = 8;
                            PushStore.addInsightsPushNum(context, type, 8);
                        } else if (!list.contains(20)) {
                            value = 20;
                            PushStore.addInsightsPushNum(context, type, 20);
                        } else {
                            type = value % 4;
                        }
                        break;
                }

            } else if (type == 1) {
                // Blood sugar is graded from the first record's reading and its state, and the
                // resulting level picks the candidate list.
                int bloodSugarLevel = HealthMetrics.glucoseLevelIndex(context, recordChartBuilder.bsRecords.get(0).getBloodSugar()
                        , recordChartBuilder.bsRecords.get(0).getState());
                switch (bloodSugarLevel) {
                    case 0:
                        if (!list.contains(6)) {
                            value = 6;
                            PushStore.addInsightsPushNum(context, type, 6);
                        } else if (!list.contains(11)) {
                            value = 11;
                            PushStore.addInsightsPushNum(context, type, 11);
                        } else {
                            type = value % 4;
                        }
                        break;
                    case 1:
                        if (!list.contains(5)) {
                            value = 5;
                            PushStore.addInsightsPushNum(context, type, 5);
                        } else if (!list.contains(9)) {
                            value = 9;
                            PushStore.addInsightsPushNum(context, type, 9);
                        } else {
                            type = value % 4;
                        }
                        break;
                    case 2:
                        if (!list.contains(12)) {
                            value = 12;
                            PushStore.addInsightsPushNum(context, type, 12);
                        } else if (!list.contains(7)) {
                            value = 7;
                            PushStore.addInsightsPushNum(context, type, 7);
                        } else {
                            type = value % 4;
                        }
                        break;
                    case 3:
                        if (!list.contains(9)) {
                            value = 9;
                            PushStore.addInsightsPushNum(context, type, 9);
                        } else if (!list.contains(13)) {
                            value = 13;
                            PushStore.addInsightsPushNum(context, type, 13);
                        } else if (!list.contains(14)) {
                            value = 14;
                            PushStore.addInsightsPushNum(context, type, 14);
                        } else {
                            type = value % 4;
                        }
                        break;
                }

            } else if (type == 2) {
                // Heart rate has a single candidate, so every push after the first for this type
                // uses the random fallback.
                if (!list.contains(4)) {
                    value = 4;
                    PushStore.addInsightsPushNum(context, type, 4);
                } else {
                    type = value % 4;
                }
            } else if (type == 3) {
                // Type 3 has candidates 4 and 5, tried in that order.
                if (!list.contains(4)) {
                    value = 4;
                    PushStore.addInsightsPushNum(context, type, 4);
                } else if (!list.contains(5)) {
                    value = 5;
                    PushStore.addInsightsPushNum(context, type, 5);
                } else {
                    type = value % 4;
                }
            }
        }
        // Reached on every path; value is either the recorded candidate or the random number.
        showPushNotification(context, type, value);

    }

    /**
     * Schedules the insights push to run every six hours.
     */
    public static void schedule(Context context) {
        // The period is six hours with a five-minute flex, so each run may happen in the last five
        // minutes of its period.
        PeriodicWorkRequest request =
                new PeriodicWorkRequest.Builder(InsightsPushWorker.class, 6, TimeUnit.HOURS,
                        5, TimeUnit.MINUTES)
                        .addTag(logTag)
                        .build();
        // KEEP means a job already enqueued under this name stays, and later calls to schedule
        // leave it unchanged.
        WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(workName, ExistingPeriodicWorkPolicy.KEEP, request);
    }

    /**
     * Blocks the worker thread until the zipped query either delivers a RecordChartBuilder or
     * fails, then maps the outcome to success or retry.
     */
    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        final CountDownLatch finished = new CountDownLatch(1);
        // A one-element array lets the error callback set a flag that this method reads; the latch
        // countDown and await order the write before the read.
        final boolean[] failed = {false};
        // zip waits for one emission from each of the three record queries and passes them to the
        // RecordChartBuilder constructor.
        subscription = Observable.zip(com.welvavik.pressure.bp.data.LocalDataRepository.getInstance().getRecordDao().getBpRecords()
                        .compose(ObservableSchedulers.getObservableIoToMain())
                        .compose(ObservableSchedulers.getObservableIoToMain()),
                com.welvavik.pressure.bp.data.LocalDataRepository.getInstance().getRecordDao().getHrRecords()
                        .compose(ObservableSchedulers.getObservableIoToMain())
                        .compose(ObservableSchedulers.getObservableIoToMain()),
                com.welvavik.pressure.bp.data.LocalDataRepository.getInstance().getRecordDao().getBsRecords()
                        .compose(ObservableSchedulers.getObservableIoToMain())
                        .compose(ObservableSchedulers.getObservableIoToMain()),
                RecordChartBuilder::new
        ).compose(ObservableSchedulers.getObservableIoToMain())
                .compose(ObservableSchedulers.getObservableIoToMain())
                .subscribe(
                        recordChartBuilder -> {
                            // The latch is counted down only after choosePush returns, so the
                            // notification has been attempted before doWork returns.
                            choosePush(context, recordChartBuilder);
                            finished.countDown();
                        },
                        throwable -> {
                            throwable.printStackTrace();
                            // A failed query makes WorkManager retry this run instead of counting
                            // it as successful.
                            failed[0] = true;
                            finished.countDown();
                        }
                );
        // The result is returned only after the asynchronous query and the notification finish.
        try {
            // Without this wait doWork would return before the asynchronous query finished.
            finished.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            // The interrupt flag is restored so callers can still see it, and the run is retried.
            return Result.retry();
        }
        return failed[0] ? Result.retry() : Result.success();
    }
}
