// Stand-in for Google Mobile Ads (play-services-ads), written from the project's callers.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
        // The cause and response info are dropped here.
        super(code, message, domain);
    }
}
