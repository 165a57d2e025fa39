/*
 * Visibility unit constants; AppSettings reads VALUE_0 when nothing is stored.
 */
package com.quaronia.accurate.weather.prefs;

public @interface VisibilityUnitType {
    int UNSET = -1;
    int VALUE_0 = 0;
    int VALUE_1 = 1;
}
