package com.wm.weather.accuapi.indices;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks an int that is a group id of the grouped daily indices of the API.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface GroupedIndexCode {
}
