package com.welvavik.pressure.bp.common.utils;

import java.util.Locale;

/**
 * Body and blood sugar unit conversions. Records are stored in kg, cm and mg/dL.
 */
public class UnitConverter {
    private static final float LBS_PER_KG = 2.20462f;
    private static final float CM_PER_INCH = 2.54f;
    private static final float CM_PER_FOOT = 30.48f;
    private static final float MGDL_PER_MMOL = 18f;

    public static float kgToLbs(float kg) {
        return kg * LBS_PER_KG;
    }

    public static float lbsToKg(float lbs) {
        return lbs / LBS_PER_KG;
    }

    public static float cmToFeet(float cm) {
        return cm / CM_PER_FOOT;
    }

    public static float feetToCm(float feet) {
        return feet * CM_PER_FOOT;
    }

    public static float cmToInches(float cm) {
        return cm / CM_PER_INCH;
    }

    public static float toMmolL(float mgdl) {
        return mgdl / MGDL_PER_MMOL;
    }

    /**
     * 0 mg/dL in the United States, 1 mmol/L elsewhere.
     */
    public static int getDefaultBloodSugarUnit() {
        return usesImperialUnits() ? 0 : 1;
    }

    /**
     * 1 ft in the United States, 0 cm elsewhere.
     */
    public static int getDefaultHeightUnit() {
        return usesImperialUnits() ? 1 : 0;
    }

    /**
     * 1 lbs in the United States, 0 kg elsewhere.
     */
    public static int getDefaultWeightUnit() {
        return usesImperialUnits() ? 1 : 0;
    }

    private static boolean usesImperialUnits() {
        return "US".equals(Locale.getDefault().getCountry());
    }
}
