/*
 * Temperature unit constants; initDefaults replaces UNSET with a country-based value.
 */
package com.quaronia.accurate.weather.prefs;

public @interface TempUnitType {
    int UNSET = -1;
    int VALUE_0 = 0;
    int VALUE_1 = 1;
}
