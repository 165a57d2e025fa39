// Stand-in for Google Mobile Ads (play-services-ads), written from the project's callers; the
// real SDK is not served with its dependencies. No network: a load answers "no fill" unless a
// test switches fill on with setStandInFill(true).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.function.Supplier;

public class MobileAds {
    static final long LOAD_ROUND_TRIP_MS = 300;
    static boolean fill = false;
    static String rewardType = "";
    static int rewardAmount = 0;
    static String nativeHeadline;
    static String nativeBody;
    static String nativeCallToAction;
    static StandInFullScreenAd onScreen;
    private static Supplier<OnPaidEventListener> lastImpression;

    private MobileAds() {
    }

    /**
     * Completes on the main looper, as the SDK does once its adapters have started.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        post(() -> {
            if (listener != null) {
                // The status is empty here; the SDK's lists the state of each adapter.
                listener.onInitializationComplete(new InitializationStatus() {
                });
            }
        });
    }

    /**
     * Stand-in control: whether the following loads are filled (true) or answer no fill (false,
     * the default).
     */
    public static void setStandInFill(boolean fill) {
        MobileAds.fill = fill;
    }

    /**
     * Stand-in control: the reward that rewarded ads loaded from now on give.
     */
    public static void setStandInReward(String type, int amount) {
        rewardType = type;
        rewardAmount = amount;
    }

    /**
     * Stand-in control: the text assets of native ads loaded from now on (null leaves one out).
     */
    public static void setStandInNativeAssets(String headline, String body, String callToAction) {
        nativeHeadline = headline;
        nativeBody = body;
        nativeCallToAction = callToAction;
    }

    /**
     * Stand-in control: the user closes the full-screen ad on screen. Returns false when none is.
     */
    public static boolean dismissStandInAd() {
        StandInFullScreenAd ad = onScreen;
        if (ad == null) {
            return false;
        }
        onScreen = null;
        ad.dismiss();
        return true;
    }

    /**
     * Stand-in control: the ad that made the latest impression reports a paid event. Returns false
     * when there is no such ad or it has no OnPaidEventListener.
     */
    public static boolean fireStandInPaidEvent(AdValue adValue) {
        OnPaidEventListener listener = lastImpression == null ? null : lastImpression.get();
        if (listener == null) {
            return false;
        }
        listener.onPaidEvent(adValue);
        return true;
    }

    /**
     * Called by the stand-in's ads when they make an impression.
     */
    public static void recordStandInImpression(Supplier<OnPaidEventListener> paidListener) {
        lastImpression = paidListener;
    }

    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads", null, null);
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** A load's answer comes on the main looper after the request's round trip, as the SDK's does. */
    static void postLoadAnswer(Runnable answer) {
        new Handler(Looper.getMainLooper()).postDelayed(answer, LOAD_ROUND_TRIP_MS);
    }
}
