// Stand-in for Firebase Remote Config (firebase-config), written from the project's callers; no
// version is served. There is no server: the values a test sets with setStandInRemoteValue take
// its place. A fetch copies them, activation makes them the values read; until then reads give
// the defaults (setDefaults), else "" and 0.
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final Map<String, String> remoteValues = new HashMap<>();
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private Map<String, String> fetched;
    private Map<String, String> active = new HashMap<>();
    private FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /**
     * Stand-in control: the value the next fetch gets for key (null takes the key away).
     */
    public static void setStandInRemoteValue(String key, String value) {
        synchronized (remoteValues) {
            if (value == null) {
                remoteValues.remove(key);
            } else {
                remoteValues.put(key, value);
            }
        }
    }

    public synchronized void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        this.configSettings = settings;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        setConfigSettings(settings);
        return Tasks.forResult(null);
    }

    public synchronized FirebaseRemoteConfigInfo getInfo() {
        return new FirebaseRemoteConfigInfo(configSettings);
    }

    /**
     * Reads a defaults XML resource: {@code <defaultsMap><entry><key/><value/></entry>...}.
     */
    public synchronized void setDefaults(int resourceId) {
        Map<String, String> map = new HashMap<>();
        try (XmlResourceParser parser = ActivityThread.currentApplication().getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        map.put(key, value == null ? "" : value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read remote config defaults " + resourceId, e);
        }
        defaults.clear();
        defaults.putAll(map);
    }

    /**
     * Completes successfully on the main looper with what the stand-in's server holds.
     */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        synchronized (this) {
            synchronized (remoteValues) {
                fetched = new HashMap<>(remoteValues);
            }
        }
        return Tasks.forResult(null);
    }

    /**
     * True when fetched values were made active by this call.
     */
    public synchronized boolean activateFetched() {
        if (fetched == null) {
            return false;
        }
        boolean changed = !fetched.equals(active);
        active = fetched;
        fetched = null;
        return changed;
    }

    public Task<Boolean> fetchAndActivate() {
        fetch(0);
        return Tasks.forResult(activateFetched());
    }

    public synchronized String getString(String key) {
        if (active.containsKey(key)) {
            return active.get(key);
        }
        return defaults.containsKey(key) ? defaults.get(key) : "";
    }

    /**
     * A value that does not parse throws NumberFormatException here, whereas Firebase gives 0 for
     * it.
     */
    public double getDouble(String key) {
        String value = getString(key);
        return value.isEmpty() ? 0 : Double.parseDouble(value);
    }
}
