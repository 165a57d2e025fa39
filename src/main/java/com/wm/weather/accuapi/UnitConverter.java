package com.wm.weather.accuapi;

/**
 * Converts wind speeds between km/h and mph.
 */
public class UnitConverter {

    /**
     * Kilometres in one mile: 100 km/h is about 62.1 mph.
     */
    private static final float KM_PER_MILE = 1.609344f;

    public static float kmhToMph(float kmh) {
        return kmh / KM_PER_MILE;
    }

    public static float mphToKmh(float mph) {
        return mph * KM_PER_MILE;
    }
}
