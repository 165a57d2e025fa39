/*
 * Keeps one ongoing, silent notification showing the first blood pressure, heart rate and blood
 * sugar record from the local database, or "no record" for a type with none. refresh() checks the
 * notification setting, cancels any query still running, and zips the three record queries into a
 * RecordChartBuilder. It then hands that to buildNotification, which fills two RemoteViews layouts
 * and posts them under NOTIFICATION_ID. cancelNotification() stops the pending query and removes
 * the notification. Both public methods share the static refreshSubscription, so a query started
 * by refresh() cannot post after a later cancel.
 */
package com.welvavik.pressure.bp.worker;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.quaronia.accurate.weather.rx.ObservableSchedulers;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.SplashActivity;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.data.LocalDataRepository;
import com.welvavik.pressure.bp.settings.SettingsPrefs;

import java.util.Locale;

public class HealthNotifier {
    /**
     * The same id is used when creating the channel and when building the notification; on Android
     * O and later, a notification whose channel does not exist is not shown.
     */
    public static final String CHANNEL_ID = "NotificationTools";
    /**
     * Because the id is fixed, each post replaces the previous ongoing notification, and
     * cancelNotification removes it by the same id.
     */
    public static final int NOTIFICATION_ID = 12;
    /**
     * Holds the zip subscription of the latest refresh(); refresh() and cancelNotification() both
     * dispose it, so at most one query from this class is live.
     */
    public static Disposable refreshSubscription;

    public static void cancelNotification()
    {
        // Disposing first means a query still in flight cannot repost the notification just after
        // it is cancelled.
        if(refreshSubscription != null && !refreshSubscription.isDisposed())
        {
            refreshSubscription.dispose();
        }

        NotificationManagerCompat.from(App.getAppContext()).cancel(NOTIFICATION_ID);
    }

    /**
     * Fills the small and big layouts identically for the three record types, wires each tile to
     * open SplashActivity for its type, and posts the result as an ongoing notification.
     */
    private static void buildNotification(Context context, RecordChartBuilder wrapData) {
        // On Android O and later the channel must exist before notify(); on older versions
        // channels do not exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(context);
        }

        RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.notification_toggle);
        RemoteViews contentViewBig = new RemoteViews(context.getPackageName(), R.layout.notification_toggle_big);
        // Type code 0 is blood pressure; the first record in bpRecords is shown as
        // systolic/diastolic, e.g. 120 and 80 become "120/80" with the mmHg unit.
        if (wrapData.hasRecordsOfType(0)) {
            contentView.setTextViewText(R.id.tv_bp, String.format(Locale.getDefault(), "%d/%d", wrapData.bpRecords.get(0).getSystolic(), wrapData.bpRecords.get(0).getDiastolic()));
            contentView.setTextViewText(R.id.tv_bp_unit, context.getString(R.string.mmhg));
            contentViewBig.setTextViewText(R.id.tv_bp, String.format(Locale.getDefault(), "%d/%d", wrapData.bpRecords.get(0).getSystolic(), wrapData.bpRecords.get(0).getDiastolic()));
            contentViewBig.setTextViewText(R.id.tv_bp_unit, context.getString(R.string.mmhg));
        } else {
            contentView.setTextViewText(R.id.tv_bp, "no record");
            contentView.setTextViewText(R.id.tv_bp_unit, "");
            contentViewBig.setTextViewText(R.id.tv_bp, "no record");
            contentViewBig.setTextViewText(R.id.tv_bp_unit, "");
        }
        // Type code 2 is heart rate; the first record's bpm is shown as a whole number.
        if (wrapData.hasRecordsOfType(2)) {
            contentView.setTextViewText(R.id.tv_hr, String.format(Locale.getDefault(), "%d", wrapData.hrRecords.get(0).getBpm()));
            contentView.setTextViewText(R.id.tv_hr_unit, context.getString(R.string.bpm));
            contentViewBig.setTextViewText(R.id.tv_hr, String.format(Locale.getDefault(), "%d", wrapData.hrRecords.get(0).getBpm()));
            contentViewBig.setTextViewText(R.id.tv_hr_unit, context.getString(R.string.bpm));
        } else {
            contentView.setTextViewText(R.id.tv_hr, "no record");
            contentView.setTextViewText(R.id.tv_hr_unit, "");
            contentViewBig.setTextViewText(R.id.tv_hr, "no record");
            contentViewBig.setTextViewText(R.id.tv_hr_unit, "");
        }
        if (wrapData.hasRecordsOfType(1)) {
            // Blood sugar is stored as one value and converted for display: a stored 108 shows
            // "108" mg/dl, or 108 / 18 = 6.0 shown as "6.0" mmol/l with one decimal.
            boolean isMg_dl = (SettingsPrefs.getBloodSugarUnit(context) == 0);    // 0 : mg/dl, otherwise mmol/l
            contentView.setTextViewText(R.id.tv_bs, String.format(Locale.getDefault(), isMg_dl ? "%.0f" : "%.1f", wrapData.bsRecords.get(0).getBloodSugar() / (isMg_dl ? 1f : 18f)));
            contentView.setTextViewText(R.id.tv_bs_unit, context.getString(isMg_dl ? R.string.mg_dl : R.string.m_mol_l));
            contentViewBig.setTextViewText(R.id.tv_bs, String.format(Locale.getDefault(), isMg_dl ? "%.0f" : "%.1f", wrapData.bsRecords.get(0).getBloodSugar() / (isMg_dl ? 1f : 18f)));
            contentViewBig.setTextViewText(R.id.tv_bs_unit, context.getString(isMg_dl ? R.string.mg_dl : R.string.m_mol_l));
        } else {
            contentView.setTextViewText(R.id.tv_bs, "no record");
            contentView.setTextViewText(R.id.tv_bs_unit, "");
            contentViewBig.setTextViewText(R.id.tv_bs, "no record");
            contentViewBig.setTextViewText(R.id.tv_bs_unit, "");
        }

        // Apps targeting Android 12 (S) must state a mutability flag on every PendingIntent, so
        // FLAG_IMMUTABLE is added there.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        }
        // Each tile gets its own request code (1200, 1201, 1202). Extras do not make
        // PendingIntents distinct, so a shared code would let FLAG_UPDATE_CURRENT overwrite one
        // tile's target with another's.
        PendingIntent bpPendingIntent = PendingIntent.getActivity(context, 1200, SplashActivity.createIntent(context, "notification_bar", 0), flags);
        PendingIntent hrPendingIntent = PendingIntent.getActivity(context, 1201, SplashActivity.createIntent(context, "notification_bar", 2), flags);
        PendingIntent boPendingIntent = PendingIntent.getActivity(context, 1202, SplashActivity.createIntent(context, "notification_bar", 1), flags);

        contentView.setOnClickPendingIntent(R.id.ly_bp, bpPendingIntent);
        contentView.setOnClickPendingIntent(R.id.ly_hr, hrPendingIntent);
        contentView.setOnClickPendingIntent(R.id.ly_bs, boPendingIntent);

        contentViewBig.setOnClickPendingIntent(R.id.ly_bp, bpPendingIntent);
        contentViewBig.setOnClickPendingIntent(R.id.ly_hr, hrPendingIntent);
        contentViewBig.setOnClickPendingIntent(R.id.ly_bs, boPendingIntent);

        // Sound, vibration and defaults are cleared, and the notification is ongoing, so it cannot
        // be swiped away. A tap outside the tiles opens the blood pressure screen.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.icon_small_noti)
                .setSound(null)
                .setVibrate(null)
                .setDefaults(0)
                .setOngoing(true)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(bpPendingIntent)
                .setPriority(NotificationCompat.PRIORITY_MAX);

        // From S on, the collapsed view uses the small layout and the expanded view the big one;
        // on older versions the big layout is the only content view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            notificationBuilder.setCustomContentView(contentView)
                    .setCustomBigContentView(contentViewBig);
        } else {
            notificationBuilder.setCustomContentView(contentViewBig);
        }

        Notification notification = notificationBuilder.build();

        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        notificationManagerCompat.notify(NOTIFICATION_ID, notification);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private static void createChannel(Context context)
    {
        try {
            // Any failure here is only printed, so buildNotification still goes on to post.
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel = notificationManager.getNotificationChannel(CHANNEL_ID);
            // An existing channel is reused as is, because an app cannot change its sound,
            // vibration or lights settings after creation.
            if (notificationChannel == null) {
                notificationChannel = new NotificationChannel(CHANNEL_ID, "Tools", NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.enableLights(false);
                notificationChannel.setLightColor(Color.GREEN);
                notificationChannel.setShowBadge(false);
                notificationChannel.setSound(null, null);
                notificationChannel.setVibrationPattern(null);
                notificationChannel.enableVibration(false);
                notificationChannel.enableLights(false);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            }

            // Calling this with a channel that is already registered is allowed and does not reset
            // the user's settings for it.
            notificationManager.createNotificationChannel(notificationChannel);
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void refresh()
    {
        // If the setting is off, this returns without cancelling an existing notification;
        // cancelNotification() does that.
        if(!SettingsPrefs.isNotificationOn(App.getAppContext())) return;

        // A refresh still running is dropped, so only the newest query can post.
        if(refreshSubscription != null && !refreshSubscription.isDisposed())
        {
            refreshSubscription.dispose();
        }

        // zip emits only after each of the three queries has emitted, pairing their first items
        // into one RecordChartBuilder; errors are only printed and leave the current notification
        // unchanged.
        refreshSubscription = Observable.zip(
                LocalDataRepository.getInstance().getRecordDao().getBpRecords()
                        .compose(ObservableSchedulers.getObservableIoToMain())
                        .compose(ObservableSchedulers.getObservableIoToMain()),
                LocalDataRepository.getInstance().getRecordDao().getHrRecords()
                        .compose(ObservableSchedulers.getObservableIoToMain())
                        .compose(ObservableSchedulers.getObservableIoToMain()),
                LocalDataRepository.getInstance().getRecordDao().getBsRecords()
                        .compose(ObservableSchedulers.getObservableIoToMain())
                        .compose(ObservableSchedulers.getObservableIoToMain()),
                RecordChartBuilder::new)
                .compose(ObservableSchedulers.getObservableIoToMain())
                .compose(ObservableSchedulers.getObservableIoToMain())
                .subscribe(wrapData ->{
                    // The subscription disposes itself on the first result, so the notification is
                    // built once per refresh() call even if a query emits again later.
                    if(refreshSubscription != null && !refreshSubscription.isDisposed())
                    {
                        refreshSubscription.dispose();
                    }
                    // The setting is checked again because the user may have turned the
                    // notification off while the queries were running.
                    if (SettingsPrefs.isNotificationOn(App.getAppContext())) {
                        buildNotification(App.getAppContext(), wrapData);
                    }
                }, Throwable::printStackTrace);
    }
}
