package com.welvavik.pressure.bp.beans;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Blood sugar unit: 0 mg/dL, any other value mmol/L (records are stored in mg/dL).
 */
@IntDef({0, 1})
@Retention(RetentionPolicy.SOURCE)
public @interface BloodSugarUnit {
}
