package com.wm.weather.accuapi;

/**
 * Unit conversions of the weather values: temperature and precipitation amounts.
 */
public class SpeedConverter {

    private static final float MM_PER_INCH = 25.4f;

    public static float celsiusToFahrenheit(float celsius) {
        // 20 °C gives 20 × 9 / 5 + 32 = 68 °F; 25.4 mm make one inch.
        return celsius * 9f / 5f + 32f;
    }

    public static float mmToInches(float mm) {
        return mm / MM_PER_INCH;
    }

    public static float inchesToMm(float inches) {
        return inches * MM_PER_INCH;
    }
}
