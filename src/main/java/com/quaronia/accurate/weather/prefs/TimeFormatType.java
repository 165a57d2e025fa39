/*
 * Time format constants; AppSettings reads VALUE_1 by default, never UNSET.
 */
package com.quaronia.accurate.weather.prefs;

public @interface TimeFormatType {
    int UNSET = -1;
    int VALUE_0 = 0;
    int VALUE_1 = 1;
}
