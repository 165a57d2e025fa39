/*
 * Annotation holding the int codes for the three pulse bands.
 */
package com.welvavik.pressure.bp.common.utils;

public @interface HeartRateLevel {
    int SLOW = 0;
    int NORMAL = 1;
    int FAST = 2;
}
