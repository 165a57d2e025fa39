/*
 * Picks which of two ad managers shows an interstitial and logs the outcome under the event
 * "IntersAdShow". InterstitialAdManager is tried first and logged as "high", then
 * InterstitialAdManager2, logged as "low". If neither has an ad, "empty" is logged and a fresh
 * request goes to InterstitialAdManager2. The caller's tag serves both as the analytics parameter
 * key and as the tag passed to the show call.
 */
package com.quaronia.accurate.weather.util;

import android.app.Activity;

import com.vellaria.ad.manager.InterstitialAdManager;
import com.vellaria.ad.manager.InterstitialAdManager2;

public final class InterstitialAdHelper {

    public static void loadInterstitial() {
        InterstitialAdManager2.getInstance().requestAd();
    }

    /**
     * Returns whatever the chosen manager's show call returns, or false when no ad was ready.
     */
    public static boolean showInterstitial(Activity activity, String tag) {
        if (InterstitialAdManager.getInstance().isAdReady()) {
            AnalyticsUtils.logEventWithParam("IntersAdShow", tag, "high");
            return InterstitialAdManager.getInstance().show(activity, tag);
        } else if (InterstitialAdManager2.getInstance().isLoaded()) {
            AnalyticsUtils.logEventWithParam("IntersAdShow", tag, "low");
            return InterstitialAdManager2.getInstance().showAd(activity, tag);
        } else {
            AnalyticsUtils.logEventWithParam("IntersAdShow", tag, "empty");
            InterstitialAdManager2.getInstance().requestAd();
            return false;
        }
    }

    /**
     * Runs the same cascade as showInterstitial, but only when InterstitialAdManager2.canShowAd
     * allows it. Otherwise it logs "limit" and returns false, and in that case no new ad is
     * requested.
     */
    public static boolean showInterstitialWithLimit(Activity activity, String tag) {
        if (InterstitialAdManager2.getInstance().canShowAd()) {
            if (InterstitialAdManager.getInstance().isAdReady()) {
                AnalyticsUtils.logEventWithParam("IntersAdShow", tag, "high");
                return InterstitialAdManager.getInstance().show(activity, tag);
            } else if (InterstitialAdManager2.getInstance().isLoaded()) {
                AnalyticsUtils.logEventWithParam("IntersAdShow", tag, "low");
                return InterstitialAdManager2.getInstance().showAd(activity, tag);
            } else {
                AnalyticsUtils.logEventWithParam("IntersAdShow", tag, "empty");
                InterstitialAdManager2.getInstance().requestAd();
                return false;
            }
        } else {
            AnalyticsUtils.logEventWithParam("IntersAdShow", tag, "limit");
            return false;
        }
    }

}
