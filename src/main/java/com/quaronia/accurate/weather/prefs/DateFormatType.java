/*
 * Int constants for the date format setting, with UNSET as -1.
 */
package com.quaronia.accurate.weather.prefs;

public @interface DateFormatType {
    int UNSET = -1;
    int VALUE_0 = 0;
    int VALUE_1 = 1;
    int VALUE_2 = 2;
}
