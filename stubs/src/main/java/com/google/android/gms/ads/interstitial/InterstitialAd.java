// Stand-in for Google Mobile Ads (play-services-ads), written from the project's callers.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.StandInFullScreenAd;

public class InterstitialAd extends StandInFullScreenAd {
    private InterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        answerLoad(new InterstitialAd(adUnitId), loadCallback);
    }

    /**
     * This stub draws nothing, while the SDK opens the ad full screen over the given activity.
     */
    public void show(Activity activity) {
        showAd(activity, null);
    }
}
