/*
 * Annotation type holding five int constants with values zero through four.
 */
package com.quaronia.accurate.weather.service.notification;

public @interface NotificationMode {
    int MODE_ZERO = 0;
    int MODE_ONE = 1;
    int MODE_TWO = 2;
    int MODE_THREE = 3;
    int MODE_FOUR = 4;
}
