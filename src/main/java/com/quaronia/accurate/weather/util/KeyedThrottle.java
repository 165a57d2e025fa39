/*
 * Rate-limits actions per key. The last grant time of each key is kept in a map, and every access
 * is guarded by the instance lock. tryAcquire grants a key at most once per interval. clearKey
 * forgets a key, so that key's next call is granted at once.
 */
package com.quaronia.accurate.weather.util;

import android.os.SystemClock;

import androidx.collection.ArrayMap;

import java.util.concurrent.TimeUnit;

public class KeyedThrottle<KEY> {

    private final long intervalMillis;
    private ArrayMap<KEY, Long> lastTriggerTimes = new ArrayMap<>();

    public KeyedThrottle(int intervalTime, TimeUnit timeUnit) {
        intervalMillis = timeUnit.toMillis(intervalTime);
    }

    /**
     * Uptime pauses during deep sleep, so time spent asleep does not count toward the interval.
     */
    private long currentUptimeMillis() {
        return SystemClock.uptimeMillis();
    }

    public synchronized void clearKey(KEY key) {
        lastTriggerTimes.remove(key);
    }

    public synchronized boolean tryAcquire(KEY key) {
        // A null key is never granted and is never stored.
        if (key == null) return false;
        Long lastTrigger = lastTriggerTimes.get(key);
        long now = currentUptimeMillis();
        if (lastTrigger == null) {
            lastTriggerTimes.put(key, now);
            return true;
        } else if ((now - lastTrigger) > intervalMillis) {
            lastTriggerTimes.put(key, now);
            return true;
        } else {
            return false;
        }
    }

}
