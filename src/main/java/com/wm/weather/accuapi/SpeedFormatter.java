package com.wm.weather.accuapi;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Rounds wind speeds for display to one decimal place.
 */
public class SpeedFormatter {

    public static float formatKmh(float kmh) {
        // BigDecimal takes the float's exact binary value: 1.15f lies just below 1.15 and rounds
        // to 1.1.
        return new BigDecimal(kmh).setScale(1, RoundingMode.HALF_UP).floatValue();
    }

    public static float formatMph(float mph) {
        return new BigDecimal(mph).setScale(1, RoundingMode.HALF_UP).floatValue();
    }
}
