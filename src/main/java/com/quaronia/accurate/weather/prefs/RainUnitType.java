/*
 * Rain unit constants; initDefaults replaces UNSET (-1) with VALUE_0 or VALUE_1.
 */
package com.quaronia.accurate.weather.prefs;

public @interface RainUnitType {
    int UNSET = -1;
    int VALUE_0 = 0;
    int VALUE_1 = 1;
}
