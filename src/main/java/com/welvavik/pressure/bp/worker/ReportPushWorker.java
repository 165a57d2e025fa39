/*
 * Runs as a periodic WorkManager job that posts at most one "health trends report" notification
 * per day. The report is for the record type the user last entered, with weight mapped to blood
 * pressure. doWork() skips the run if a report was already pushed today; otherwise it zips the
 * last seven days of records and blocks on a latch until the callback finishes. pushReport() picks
 * the type, text and icon and checks that records exist. showReportNotification() posts the chart,
 * saves the push time and logs analytics. schedule() enqueues the job once under a unique name.
 */
package com.welvavik.pressure.bp.worker;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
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
import com.welvavik.pressure.bp.beans.AlarmType;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.common.utils.Analytics;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.data.LocalDataRepository;
import com.welvavik.pressure.bp.settings.SettingsPrefs;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class ReportPushWorker extends Worker {

    private static final String TAG = "ReportPushWorker";
    /**
     * Report ids are derived from this base: for type 2 the notification id is 14 + 2 = 16 and the
     * request code is (14 + 2) * 100 + 2 = 1602. Each type therefore replaces only its own earlier
     * report, and types 0 to 3 never reach HealthNotifier's id 12.
     */
    private static final int REQUEST_CODE_BASE = 14;
    private static final String CHANNEL_ID = "ReportPush";
    private static final String CHANNEL_NAME = "ReportPush";
    private static final String GROUP_ID = "ReportPush";

    /**
     * Belongs to one worker instance; doWork() sets it and pushReport() disposes it once the
     * zipped data has arrived.
     */
    private Disposable subscription;

    public ReportPushWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    private void createChannel(Context context)
    {
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.O)
        {
            // High importance lets the report appear as a heads-up; vibration is turned off at
            // channel level, which overrides the builder's defaults on O and later.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,CHANNEL_NAME,NotificationManager.IMPORTANCE_HIGH);
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q)
            {
                channel.setAllowBubbles(true);
            }
            channel.setVibrationPattern(null);
            channel.enableVibration(false);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Posts the report and records the push; any exception is printed and swallowed. In that case
     * the push time may not be saved, so a later run can try again that day.
     */
    private void showReportNotification(Context context, @AlarmType int type, int icon, String notiTitle, String notiBrief,String notiAction, Bitmap report) {
        try {
            createChannel(context);
            RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.notification_report_push);
            RemoteViews contentViewBig = new RemoteViews(context.getPackageName(), R.layout.notification_report_push_big);
            contentView.setImageViewResource(R.id.iv_icon, icon);
            contentView.setTextViewText(R.id.tv_title, notiTitle);
            contentView.setTextViewText(R.id.tv_desc, notiBrief);
            // The collapsed view shows the generic "check" label; only the expanded view carries
            // the chart and the type-specific action text.
            contentView.setTextViewText(R.id.tv_action, context.getString(R.string.check));
            contentViewBig.setImageViewBitmap(R.id.iv_report, report);
            contentViewBig.setTextViewText(R.id.tv_action, notiAction);
            int flags = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
            }
            // FLAG_IMMUTABLE is required for apps targeting S. The request code varies by type, so
            // each type's PendingIntent keeps its own extras.
            PendingIntent pendingIntentSingle = PendingIntent.getActivity(context, (REQUEST_CODE_BASE + type) * 100 + 2, SplashActivity.createIntent(context,"report_push", type), flags);
            // 获取一个Notification构造器
            NotificationCompat.Builder nb = new NotificationCompat.Builder(context, CHANNEL_ID);
            nb.setSmallIcon(R.drawable.icon_small_noti)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(Notification.CATEGORY_MESSAGE)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setContentIntent(pendingIntentSingle)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setAutoCancel(true)
                    .setWhen(System.currentTimeMillis());

            // From S on, the small layout is used collapsed and as the heads-up view, with the
            // chart only when expanded; older versions use the big layout for both.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            {
                nb.setCustomContentView(contentView)
                        .setCustomHeadsUpContentView(contentView)
                        .setCustomBigContentView(contentViewBig);
            }
            else {
                nb.setCustomContentView(contentViewBig)
                        .setCustomHeadsUpContentView(contentViewBig);
            }

            // 获取Notification实例
            Notification notification = nb.build();
            NotificationManagerCompat.from(context).notify(REQUEST_CODE_BASE+type, notification);

            // The push time is saved only after notify() returns, so doWork's once-per-day check
            // counts only reports that were actually posted.
            SettingsPrefs.PushStore.saveReportPushTime(context);
            switch (type) {
                case 0:
                    Analytics.logEvent("NOTI_PUSH", "report_push", "blood_pressure");
                    break;
                case 1:
                    Analytics.logEvent("NOTI_PUSH", "report_push", "blood_sugar");
                    break;
                case 2:
                    Analytics.logEvent("NOTI_PUSH", "report_push", "heart_rate");
                    break;
                case 3:
                    Analytics.logEvent("NOTI_PUSH", "report_push", "weight_wbi");
                    break;
            }
            // This combined event is logged for every pushed report, in addition to the per-type
            // event above.
            Analytics.logEvent("NOTI_PUSH_report_push");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Chooses what to report from the last recorded type and returns without posting, or saving a
     * push time, when that type has no records in the queried week.
     */
    private void pushReport(Context context, RecordChartBuilder wrapData) throws Exception {
        // Disposing from inside the subscriber's own callback stops any later emission from being
        // handled; doWork's countDown still runs after this method returns.
        if(subscription != null && !subscription.isDisposed())
        {
            subscription.dispose();
        }

        @AlarmType
        int record_type = SettingsPrefs.PushStore.getLastRecordType(context);
        // weight records have no report, fall back to blood pressure
        if(record_type == 3)
        {
            record_type = 0;
        }
        // If nothing is posted, doWork still reports success; the push time stays unchanged, so
        // the next period on the same day tries again.
        if(!wrapData.hasRecordsOfType(record_type)) return;

        String recordName;
        int notiIcon;

        switch (record_type)
        {
            case 0:
                recordName = context.getResources().getString(R.string.blood_pressure);
                notiIcon = R.drawable.icon_notify_bp;
                break;
            case 2:
                recordName = context.getResources().getString(R.string.heart_rate);
                notiIcon = R.drawable.icon_notify_hr;
                break;
            case 1:
                recordName = context.getResources().getString(R.string.blood_suger);
                notiIcon = R.drawable.icon_notify_bs;
                break;
            // Any other stored value is labelled as blood pressure, but record_type keeps that
            // value, so the notification id and chart still use it.
            default:
                recordName = context.getResources().getString(R.string.blood_pressure);
                notiIcon = R.drawable.icon_notify_bp;
        }
        String notiTitle = context.getString(R.string.health_trends_report);
        String notiAction = context.getString(R.string.check_sth_report, recordName);
        String notiBrief = context.getString(R.string.sth_trends_report, recordName);

        // The chart bitmap is built here from the same weekly data and passed into the big layout.
        showReportNotification(context, record_type, notiIcon, notiTitle, notiBrief, notiAction, wrapData.createChartBitmap(context, record_type));
    }

    public static void schedule(Context context)
    {
        // Repeats every 6 hours with a 5-minute flex window at the end of each period, and is
        // tagged so it can be found or cancelled by TAG.
        PeriodicWorkRequest reminderRequest = new PeriodicWorkRequest.Builder(ReportPushWorker.class, TimeUnit.HOURS.toMillis(6), TimeUnit.MILLISECONDS, 5, TimeUnit.MINUTES)
                .addTag(TAG)
                .build();

        // KEEP leaves an already queued GROUP_ID job in place, so calling schedule() on every
        // start does not reset the period.
        WorkManager
                .getInstance(context)
                .enqueueUniquePeriodicWork(GROUP_ID, ExistingPeriodicWorkPolicy.KEEP, reminderRequest);
    }

    /**
     * Returns once the queries and the notification have finished; a failed query asks for a
     * retry.
     */
    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        int[] today = DateUtils.toDateFields(System.currentTimeMillis());
        // A report is pushed only if the first three date fields of now and of the last push time
        // differ; if they all match, the run returns success without querying.
        int[] record = DateUtils.toDateFields(SettingsPrefs.PushStore.getReportPushTime(context));
        // only push one report per day
        if(today[0] != record[0]
                || today[1] != record[1]
                || today[2] != record[2])
        {
            // doWork() must return its Result synchronously, so the worker thread waits on this
            // latch until the asynchronous callback has counted it down.
            final CountDownLatch finished = new CountDownLatch(1);
            // A one-element array lets the lambdas set a flag that doWork reads after the latch
            // opens.
            final boolean[] failed = {false};
            // Each range query covers the 7 * MILLIS_PER_DAY milliseconds ending now, the week the
            // chart is built from.
            subscription = Observable.zip(
                    LocalDataRepository.getInstance().getRecordDao().getBpRecordsInRange(System.currentTimeMillis() - 7 * DateUtils.MILLIS_PER_DAY, System.currentTimeMillis())
                            .compose(ObservableSchedulers.getObservableIoToMain())
                            .compose(ObservableSchedulers.getObservableIoToMain()),
                    LocalDataRepository.getInstance().getRecordDao().getHrRecordsInRange(System.currentTimeMillis() - 7 * DateUtils.MILLIS_PER_DAY, System.currentTimeMillis())
                            .compose(ObservableSchedulers.getObservableIoToMain())
                            .compose(ObservableSchedulers.getObservableIoToMain()),
                    LocalDataRepository.getInstance().getRecordDao().getBsRecordsInRange(System.currentTimeMillis() - 7 * DateUtils.MILLIS_PER_DAY, System.currentTimeMillis())
                            .compose(ObservableSchedulers.getObservableIoToMain())
                            .compose(ObservableSchedulers.getObservableIoToMain()),
                    RecordChartBuilder::new)
                    .compose(ObservableSchedulers.getObservableIoToMain())
                    .compose(ObservableSchedulers.getObservableIoToMain())
                    .subscribe(wrapData -> {
                        pushReport(context, wrapData);
                        finished.countDown();
                    }, throwable -> {
                        throwable.printStackTrace();
                        failed[0] = true;
                        finished.countDown();
                    });
            // The result is returned only after the asynchronous query and the notification finish.
            try {
                // Blocks until either the success or the error callback has counted down once.
                finished.await();
            } catch (InterruptedException e) {
                // The interrupt flag is restored before returning, so WorkManager sees the
                // interruption, and the run is retried.
                Thread.currentThread().interrupt();
                return Result.retry();
            }
            // A failed query asks WorkManager for a retry with backoff; a finished run, even one
            // that posted nothing, counts as success.
            return failed[0] ? Result.retry() : Result.success();
        }
        return Result.success();
    }
}
