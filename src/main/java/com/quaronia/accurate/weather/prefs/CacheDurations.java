/*
 * Holds three shared, string-keyed KeyedThrottle objects with windows of ten days, one day and ten
 * minutes, each a single static instance.
 */
package com.quaronia.accurate.weather.prefs;

import com.quaronia.accurate.weather.util.KeyedThrottle;

import java.util.concurrent.TimeUnit;

public class CacheDurations {

    public static final KeyedThrottle<String> TEN_DAY_CACHE = new KeyedThrottle<>(10, TimeUnit.DAYS);
    public static final KeyedThrottle<String> ONE_DAY_CACHE = new KeyedThrottle<>(1, TimeUnit.DAYS);
    public static final KeyedThrottle<String> TEN_MINUTE_CACHE = new KeyedThrottle<>(10, TimeUnit.MINUTES);

}
