package com.welvavik.pressure.bp.common.utils;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Level returned by HealthMetrics.bpLevelIndex: 0 low, 1 normal, 2 elevated, 3 to 5 hypertension stages.
 */
@IntDef({0, 1, 2, 3, 4, 5})
@Retention(RetentionPolicy.SOURCE)
public @interface BpLevel {
}
