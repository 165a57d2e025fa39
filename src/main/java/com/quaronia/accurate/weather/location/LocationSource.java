/*
 * String constants naming where a location came from. The StringDef lets lint limit annotated
 * String values to these six. The two location observables write these constants into a Location's
 * provider field.
 */
package com.quaronia.accurate.weather.location;

import androidx.annotation.StringDef;

@StringDef({
        LocationSource.ANDROID_SDK_SOURCE,
        LocationSource.BAIDU_SDK_SOURCE,
        LocationSource.MYINIKOV_SDK_SOURCE,
        LocationSource.IP_SOURCE,
        LocationSource.REALTIME_SDK_SOURCE,
        LocationSource.CACHE_SOURCE,

})
public @interface LocationSource {
    String ANDROID_SDK_SOURCE = "ANDROID_SDK_LOCATION";
    String BAIDU_SDK_SOURCE = "BAIDU_SDK_LOCATION";
    String MYINIKOV_SDK_SOURCE = "MYINIKOV_SDK_LOCATION";
    String IP_SOURCE = "IP_LOCATION";
    String REALTIME_SDK_SOURCE = "SDK_REALTIME_LOCATION";
    String CACHE_SOURCE = "CACHE_LOCATION";
}
