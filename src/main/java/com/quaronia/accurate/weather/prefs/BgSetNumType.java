/*
 * Int constants 0 to 2 for the stored background set number.
 */
package com.quaronia.accurate.weather.prefs;

public @interface BgSetNumType {
    int VALUE_0 = 0;
    int VALUE_1 = 1;
    int VALUE_2 = 2;
}
