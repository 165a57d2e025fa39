package analytics.bigquery;

import android.text.TextUtils;

import app.util.AppLogger;

import com.quaronia.accurate.weather.util.AnalyticsUtils;

/**
 * Event reports of the ads, billing and chat code. The code has no BigQuery target, so each event
 * is written to the app log and sent through the same analytics path as the other events
 * (AnalyticsUtils), with its value as the one parameter.
 */
public class BigQueryReporter {
    private static final String TAG = "BigQueryReporter";
    private static final BigQueryReporter instance = new BigQueryReporter();

    public static BigQueryReporter getInstance() {
        return instance;
    }

    /**
     * @param event   event name
     * @param value   main value, may be null or empty
     * @param extra   second value, may be null or empty
     * @param comment description for the log
     */
    public void reportEvent(String event, String value, String extra, String comment) {
        // type, extra, extension and comment only reach this log line; only event and value are
        // sent on.
        AppLogger.info(TAG + " " + event + " value=" + value + " extra=" + extra + " (" + comment + ")");
        // Only the value is forwarded, so two reports that differ only in extra produce the same
        // analytics event.
        send(event, value);
    }

    /**
     * @param event     event name
     * @param type      kind of the source (ad type, purchase source ...)
     * @param value     main value, may be null or empty
     * @param comment   description for the log
     * @param extension extra details, for example the ad report
     */
    public void reportEventWithExtension(String event, String type, String value, String comment, String extension) {
        AppLogger.info(TAG + " " + event + " type=" + type + " value=" + value + " ext=" + extension + " (" + comment + ")");
        send(event, value);
    }

    private void send(String event, String value) {
        // TextUtils.isEmpty is true for both null and "", so either sends the bare event with no
        // "value" parameter.
        if (TextUtils.isEmpty(value)) {
            AnalyticsUtils.logEvent(event);
        } else {
            // Every event uses the same parameter key "value", whatever the event name.
            AnalyticsUtils.logEventWithParam(event, "value", value);
        }
    }
}
