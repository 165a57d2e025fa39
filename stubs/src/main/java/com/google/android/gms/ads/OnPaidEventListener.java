// Stand-in for Google Mobile Ads (play-services-ads), written from the project's callers.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
