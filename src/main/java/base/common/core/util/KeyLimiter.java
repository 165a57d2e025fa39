package base.common.core.util;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Per-key time window, like the weather module's KeyedThrottle, but with the check and the record
 * apart: record starts a key's window, and isExpired is true while a key has no window or its
 * window has run out.
 */
public class KeyLimiter<K> {
    private final long limitMillis;
    /**
     * Entries are never cleared by expiry; only remove drops a key. Keys need consistent equals
     * and hashCode.
     */
    private final Map<K, Long> recordTimes = new HashMap<>();

    public KeyLimiter(long time, TimeUnit unit) {
        limitMillis = unit.toMillis(time);
    }

    public synchronized void record(K key) {
        // uptimeMillis stops during deep sleep, so a window only runs out in awake time.
        recordTimes.put(key, SystemClock.uptimeMillis());
    }

    public synchronized boolean isExpired(K key) {
        Long recorded = recordTimes.get(key);
        // Expiry is strictly after the window: with 30 s recorded at 1000 ms, it is not expired at
        // 31000 and is expired at 31001.
        return recorded == null || SystemClock.uptimeMillis() - recorded > limitMillis;
    }

    public synchronized void remove(K key) {
        recordTimes.remove(key);
    }

    /**
     * limitMillis is final, so reading it needs no lock.
     */
    public long getLimitTime() {
        return limitMillis;
    }

    /**
     * A new limiter with the same window and the same records.
     */
    @Override
    public synchronized KeyLimiter<K> clone() {
        // Built directly instead of through super.clone, so the class does not need Cloneable and
        // the copy gets its own map.
        KeyLimiter<K> copy = new KeyLimiter<>(limitMillis, TimeUnit.MILLISECONDS);
        copy.recordTimes.putAll(recordTimes);
        return copy;
    }

    /**
     * Takes over the other limiter's records (the later time wins) and returns this limiter.
     */
    public KeyLimiter<K> merge(KeyLimiter<K> other) {
        Map<K, Long> others;
        // The other limiter's records are copied under its own lock first, then applied under this
        // lock. Never holding both locks at once stops two limiters that merge each other from
        // deadlocking.
        synchronized (other) {
            others = new HashMap<>(other.recordTimes);
        }
        synchronized (this) {
            for (Map.Entry<K, Long> entry : others.entrySet()) {
                Long own = recordTimes.get(entry.getKey());
                // The later record wins, so merging never shortens a window that is already
                // running here.
                if (own == null || own < entry.getValue()) {
                    recordTimes.put(entry.getKey(), entry.getValue());
                }
            }
        }
        // Returns this to allow chaining. Merging a limiter with itself changes nothing.
        return this;
    }
}
