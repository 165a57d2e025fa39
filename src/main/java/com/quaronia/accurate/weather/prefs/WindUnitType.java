/*
 * Wind unit constants; initDefaults picks VALUE_0, 1 or 2 based on language.
 */
package com.quaronia.accurate.weather.prefs;

public @interface WindUnitType {
    int UNSET = -1;
    int VALUE_0 = 0;
    int VALUE_1 = 1;
    int VALUE_2 = 2;
}
