/*
 * Holds one app-open ad, loads it through the Google Mobile Ads SDK, and shows it on request.
 * loadAd starts a load only when no fresh ad is held and no load is flagged; the flag clears when
 * the load finishes or after a two-second timer. A loaded ad counts as available for four hours.
 * showAdWithCallback stores the caller's callback, and the full-screen callbacks drop the shown
 * ad, start a new load, and report true on dismissal or false on a show failure, while early exits
 * report false at once.
 */
package com.vellaria.ad.manager;

import android.app.Activity;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * App Open Ad管理类
 */
public final class AppOpenAdManager {

    private static final String APP_OPEN_TAG = "appopenad";
    /**
     * Static, so shared across the singleton; the two-second timer may clear it before a slow load
     * completes, letting a second load start.
     */
    private static boolean isLoading;
    private static boolean isShowing;

    private static AppOpenAdManager instance;

    private AppOpenAd appOpenAd = null;

    private long loadTimeMillis = 0;

    private Function<Boolean, Void> completeCallback = null;

    /**
     * A null callback is a no-op, and exceptions thrown by the callback are swallowed.
     */
    private static void invokeCallback(Function<Boolean, Void> fun, boolean result) {
        if (fun == null) {
            return;
        }
        try {
            fun.apply(result);
        } catch (Exception ignored) {
        }
    }

    /**
     * Clears the field before invoking, so a stored callback runs at most once per show.
     */
    private void notifyComplete(boolean shown) {
        Function<Boolean, Void> fun = completeCallback;
        completeCallback = null;
        invokeCallback(fun, shown);
    }

    private AppOpenAdManager() {}

    public static AppOpenAdManager getInstance() {
        if (instance == null) {
            synchronized (AppOpenAdManager.class) {
                if (instance == null) {
                    instance = new AppOpenAdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Four hours is 14,400,000 ms measured from loadTimeMillis.
     */
    private boolean isAdFresh() {
        long now = new Date().getTime();
        long diff = now - loadTimeMillis;
        return diff < 1000 * 60 * 60 * 4;
    }

    // 加载广告
    public void loadAd() {
        if (isAdAvailable()) {
            return;
        }
        if (isLoading) {
            return;
        }
        isLoading = true;
        // 2 秒后重置isLoading 为false
        Observable.timer(2000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> isLoading = false);
        AppOpenAd.load(
                AdSdk.context, AdSdk.appId, new AdRequest.Builder().build(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        super.onAdLoaded(ad);
                        isLoading = false;
                        appOpenAd = ad;
                        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // The ad is cleared before loadAd so isAdAvailable is false and
                                // the reload is not skipped.
                                isShowing = false;
                                appOpenAd = null;
                                loadAd();
                                notifyComplete(true);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                String msg = "onAdFailedToShowFullScreenContent:" + adError.getMessage();
                                isShowing = false;
                                appOpenAd = null;
                                loadAd();
                                notifyComplete(false);
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                isShowing = true;
                            }
                        });
                        // Freshness is measured from when the load finished, not when it was
                        // requested.
                        loadTimeMillis = (new Date()).getTime();
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        isLoading = false;
                        String msg = "adFailedToLoad: " + loadAdError.getMessage();
                    }
                });
    }

    public boolean isAdAvailable() {
        return appOpenAd != null && isAdFresh();
    }

    public void showAd(Activity activity) {
        showAdWithCallback(activity, null);
    }

    /**
     * Returns false through the callback when there is no activity, an ad is already showing, or
     * no fresh ad is held; the last case also starts a load.
     */
    public void showAdWithCallback(Activity activity, final Function<Boolean, Void> completeFun) {
        // Activity为空时不显示
        if (activity == null) {
            invokeCallback(completeFun, false);
            return;
        }
        if (isShowing) {
            invokeCallback(completeFun, false);
            return;
        }
        if (!isAdAvailable()) {
            loadAd();
            invokeCallback(completeFun, false);
            return;
        }
        // Stored for notifyComplete, which the full-screen callbacks invoke after the ad closes or
        // fails to show.
        completeCallback = completeFun;
        appOpenAd.show(activity);
    }
}
