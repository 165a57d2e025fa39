/*
 * Icon set constants 0 to 4; getIconSetNum defaults to VALUE_4.
 */
package com.quaronia.accurate.weather.prefs;

public @interface IconSetType {
    int VALUE_0 = 0;
    int VALUE_1 = 1;
    int VALUE_2 = 2;
    int VALUE_3 = 3;
    int VALUE_4 = 4;
}
