/*
 * Int constants for pressure units, 0 to 4, with UNSET as -1.
 */
package com.quaronia.accurate.weather.prefs;

public @interface PressureUnitType {
    int UNSET = -1;

    int VALUE_0 = 0;

    int VALUE_1 = 1;

    int VALUE_2 = 2;

    int VALUE_3 = 3;

    int VALUE_4 = 4;

}
