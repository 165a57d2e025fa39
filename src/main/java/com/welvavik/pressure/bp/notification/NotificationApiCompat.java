/*
 * Wraps notification building so one set of calls works on every Android version. On API 26 (O)
 * and later it uses a framework Notification.Builder tied to a notification channel; below that it
 * uses a NotificationCompat.Builder. The nested CompatBuilder creates the builder the running
 * version needs and forwards each setter to it. Its build() registers the channel (O and later),
 * builds the Notification and hands both the builder and the result to a NotificationApiCompat.
 * That object keeps the builder, so updateNotification can change the title and text, rebuild, and
 * post again under a given id.
 */
package com.welvavik.pressure.bp.notification;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

@SuppressWarnings("WeakerAccess")
public class NotificationApiCompat {

    private static final String TAG = NotificationApiCompat.class.getSimpleName();

    /**
     * Only one of the two builders is non-null, chosen by the SDK version when the CompatBuilder
     * was made. Every method that reads them repeats the same version test, so the null one is
     * never touched.
     */
    private final Notification.Builder frameworkBuilder;
    private final NotificationCompat.Builder compatBuilder;
    private final NotificationManager notificationManager;

    /**
     * Set from the CompatBuilder at construction and replaced by each updateNotification call.
     * notify and startForeground post whatever it holds at that moment.
     */
    private Notification notification;

    /**
     * Copies the builder's state. CompatBuilder.build() fills in the notification before it calls
     * this constructor.
     */
    public NotificationApiCompat(CompatBuilder compatBuilder) {
        super();
        this.notificationManager = compatBuilder.manager;
        this.notification = compatBuilder.notification;
        this.frameworkBuilder = compatBuilder.frameworkBuilder;
        this.compatBuilder = compatBuilder.compatBuilder;
    }

    /**
     * Returns the notification itself.
     */
    public Notification getNotification() {
        return notification;
    }

    /**
     * Update a notification.
     */
    public void notify(int id) {
        // Posts the last built notification. Reusing an id replaces the notification already shown
        // under that id instead of adding a second one.
        notificationManager.notify(id, notification);
    }

    /**
     * Start the service in the foreground with this notification.
     */
    public void startForeground(Service service, int id) {
        // The platform rejects an id of 0 for a foreground notification.
        service.startForeground(id, notification);
    }

    /**
     * Take the service out of the foreground and remove its notification.
     */
    public void stopForeground(Service service) {
        service.stopForeground(true);
    }

    /**
     * Update the contents of a progress notification.
     *
     * @param title A title of the notification.
     * @param text A content text of the notification.
     */
    public void updateNotification(
            int id,
            String title,
            String text) {
        // A null or empty title or text leaves the earlier value on the builder, so a caller can
        // change one field alone. For example, updateNotification(5, null, "50%") keeps the old
        // title and replaces only the text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!TextUtils.isEmpty(text)) {
                frameworkBuilder.setContentText(text);
            }

            if (!TextUtils.isEmpty(title)) {
                frameworkBuilder.setContentTitle(title);
            }

            // The builder keeps all earlier settings, such as the icon and progress, so the
            // rebuilt notification differs only in the changed fields.
            notification = frameworkBuilder.build();
        } else {
            if (!TextUtils.isEmpty(text)) {
                compatBuilder.setContentText(text);
            }

            if (!TextUtils.isEmpty(title)) {
                compatBuilder.setContentTitle(title);
            }

            notification = compatBuilder.build();
        }

        // Posting under an id used before updates the shown notification in place.
        notificationManager.notify(id, notification);
    }


    /**
     * Compatible Notification Builder.
     */
    public static final class CompatBuilder {
        /**
         * The manager passed in by the caller. build() registers the channel on it, and
         * NotificationApiCompat later posts through it.
         */
        private final NotificationManager manager;

        private Notification notification;
        /**
         * Created only on O and later, with default importance. It is registered in build(), not
         * in the constructor, so the setters run before the channel exists.
         */
        private NotificationChannel channel;
        private Context context;
        private String channelId;
        private Notification.Builder frameworkBuilder;
        private NotificationCompat.Builder compatBuilder;

        public CompatBuilder(Context context,
                             NotificationManager manager,
                             String channelId,
                             String channelName,
                             int smallIcon) {
            super();
            this.context = context;
            this.channelId = channelId;
            this.manager = manager;

            // The branch taken here fixes which builder every setter and updateNotification uses
            // for the life of this object.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channel = new NotificationChannel(this.channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);

                frameworkBuilder = createFrameworkBuilder(this.context, channelId);
                frameworkBuilder.setSmallIcon(smallIcon);
            } else {
                compatBuilder = createCompatBuilder(context);
                compatBuilder.setSmallIcon(smallIcon);
            }
        }

        /**
         * Notification.Builder(Context, String) exists only from O on. The constructor reaches
         * this method only behind an O check, and the annotation tells lint that this is intended.
         */
        @TargetApi(Build.VERSION_CODES.O)
        private Notification.Builder createFrameworkBuilder(final Context context,
                                                            final String channelId) {
            return new Notification.Builder(context, channelId);
        }

        private NotificationCompat.Builder createCompatBuilder(final Context context) {
            // This constructor takes no channel id, which matches the pre-O path where channels do
            // not exist.
            return new NotificationCompat.Builder(context);
        }

        public NotificationApiCompat build() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On O and later the channel must be registered before the notification is posted.
                // A notification whose channel does not exist is not shown.
                manager.createNotificationChannel(channel);
                notification = frameworkBuilder.build();
            } else {
                notification = compatBuilder.build();
            }

            return new NotificationApiCompat(this);
        }

        public CompatBuilder setAutoCancel(boolean b) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                frameworkBuilder.setAutoCancel(b);
            } else {
                compatBuilder.setAutoCancel(b);
            }

            return this;
        }

        public CompatBuilder setContentIntent(PendingIntent intent) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                frameworkBuilder.setContentIntent(intent);
            } else {
                compatBuilder.setContentIntent(intent);
            }

            return this;
        }

        public CompatBuilder setContentText(CharSequence text) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                frameworkBuilder.setContentText(text);
            } else {
                compatBuilder.setContentText(text);
            }

            return this;
        }

        public CompatBuilder setContentTitle(CharSequence title) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                frameworkBuilder.setContentTitle(title);
            } else {
                compatBuilder.setContentTitle(title);
            }

            return this;
        }

        /**
         * Applied only below O. From O on, sound, vibration and lights come from the channel, so
         * the value is dropped there.
         */
        public CompatBuilder setDefaults(int defaults) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                compatBuilder.setDefaults(defaults);
            }

            return this;
        }

        public CompatBuilder setLargeIcon(Bitmap icon) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                frameworkBuilder.setLargeIcon(icon);
            } else {
                compatBuilder.setLargeIcon(icon);
            }

            return this;
        }

        public CompatBuilder setOngoing(boolean ongoing) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                frameworkBuilder.setOngoing(ongoing);
            } else {
                compatBuilder.setOngoing(ongoing);
            }

            return this;
        }

        public CompatBuilder setOnlyAlertOnce(boolean onlyAlertOnce) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                frameworkBuilder.setOnlyAlertOnce(onlyAlertOnce);
            } else {
                compatBuilder.setOnlyAlertOnce(onlyAlertOnce);
            }

            return this;
        }

        /**
         * Applied only below O. On O and later, importance comes from the channel's
         * IMPORTANCE_DEFAULT, so the value is dropped.
         */
        public CompatBuilder setPriority(int pri) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                compatBuilder.setPriority(pri);
            }

            return this;
        }

        /**
         * The arguments pass straight through. For example, setProgress(100, 40, false) draws a
         * bar 40% full, while indeterminate true ignores max and progress.
         */
        public CompatBuilder setProgress(int max, int progress, boolean indeterminate) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                frameworkBuilder.setProgress(max, progress, indeterminate);
            } else {
                compatBuilder.setProgress(max, progress, indeterminate);
            }

            return this;
        }

        public CompatBuilder setTicker(CharSequence tickerText) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                frameworkBuilder.setTicker(tickerText);
            } else {
                compatBuilder.setTicker(tickerText);
            }

            return this;
        }

        public CompatBuilder setWhen(long when) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                frameworkBuilder.setWhen(when);
            } else {
                compatBuilder.setWhen(when);
            }

            return this;
        }
    }
}
