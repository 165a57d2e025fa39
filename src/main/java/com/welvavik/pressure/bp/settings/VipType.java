/*
 * Holds three int VIP level constants, 0 to 2, read by SettingsPrefs.
 */
package com.welvavik.pressure.bp.settings;

public @interface VipType {
    int VIP_NONE = 0;
    int VIP_BASIC = 1;
    int VIP_PREMIUM = 2;
}
