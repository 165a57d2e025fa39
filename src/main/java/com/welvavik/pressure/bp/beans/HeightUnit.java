package com.welvavik.pressure.bp.beans;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Body height unit: 0 cm, 1 ft/in.
 */
@IntDef({0, 1})
@Retention(RetentionPolicy.SOURCE)
public @interface HeightUnit {
}
