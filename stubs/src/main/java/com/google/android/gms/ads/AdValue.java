// Stand-in for Google Mobile Ads (play-services-ads), written from the project's callers. The
// stand-in never makes one up: a test builds it and hands it to MobileAds.fireStandInPaidEvent.
package com.google.android.gms.ads;

public class AdValue {
    private final int precisionType;
    private final long valueMicros;

    public AdValue(int precisionType, long valueMicros) {
        this.precisionType = precisionType;
        this.valueMicros = valueMicros;
    }

    public int getPrecisionType() {
        return precisionType;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}
