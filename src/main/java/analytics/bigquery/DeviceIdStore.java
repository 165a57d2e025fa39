package analytics.bigquery;

import android.content.Context;
import android.content.SharedPreferences;

import analytics.Analytics;

/**
 * Keeps the ids DeviceInfo works out (device id, advertising id, user id) in the preferences, so
 * they stay the same across launches. Unknown ids read as null.
 */
public class DeviceIdStore {
    private static final String PREFS_NAME = "device_id_store";

    /**
     * Analytics.init must have run first; otherwise getContext() is null and this throws.
     */
    private static SharedPreferences prefs() {
        return Analytics.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getDeviceId() {
        // A key that was never set reads as null, as the class comment says.
        return prefs().getString("device_id", null);
    }

    public static void setDeviceId(String id) {
        // apply() writes to disk in the background, but the next get in this process already sees
        // the new value.
        prefs().edit().putString("device_id", id).apply();
    }

    public static String getGaid() {
        return prefs().getString("gaid", null);
    }

    public static void setGaid(String id) {
        prefs().edit().putString("gaid", id).apply();
    }

    public static String getUserId() {
        return prefs().getString("user_id", null);
    }

    public static void setUserId(String id) {
        prefs().edit().putString("user_id", id).apply();
    }
}
