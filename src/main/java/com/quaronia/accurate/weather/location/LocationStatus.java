/*
 * Integer constants for a location status; the IntDef limits annotated ints to these three values.
 */
package com.quaronia.accurate.weather.location;

import androidx.annotation.IntDef;

@IntDef({
        LocationStatus.STATUS_NONE,
        LocationStatus.STATUS_IDLE,
        LocationStatus.STATUS_ACTIVE
})
public @interface LocationStatus {
    int STATUS_NONE = -1;
    int STATUS_IDLE = 0;
    int STATUS_ACTIVE = 1;
}
