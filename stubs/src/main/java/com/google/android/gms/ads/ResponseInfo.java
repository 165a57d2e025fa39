// Stand-in for Google Mobile Ads (play-services-ads), written from the project's callers. The
// stand-in's ads are served by the stand-in itself, which is what the adapter name says.
package com.google.android.gms.ads;

public class ResponseInfo {
    private final String mediationAdapterClassName;

    public ResponseInfo(String mediationAdapterClassName) {
        this.mediationAdapterClassName = mediationAdapterClassName;
    }

    public String getMediationAdapterClassName() {
        return mediationAdapterClassName;
    }
}
