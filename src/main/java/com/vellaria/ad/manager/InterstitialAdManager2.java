/*
 * Singleton that keeps at most one AdMob interstitial loaded for AdSdk.adUnitId, shows it on
 * request and reloads it after it closes. requestAd starts a load only when the SDK is
 * initialized, test mode is off, and neither a load nor a loaded ad is pending. Before init it
 * sets pendingRequest instead, and the AdEvent subscription replays that request once. The load
 * and full-screen callbacks keep the loading, hasAd and ad fields in step, notify listeners, and
 * report revenue and show events. A KeyLimiter entry under KEY, recorded at each show, throttles
 * later shows through canShowAd and isReady.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import analytics.bigquery.BigQueryReporter;
import base.common.core.event.AdEvent;
import app.util.AdLogger;
import base.common.core.util.KeyLimiter;
import com.quaronia.accurate.weather.rx.ObservableSchedulers;
import com.quaronia.accurate.weather.rx.EventBus;
import io.reactivex.disposables.Disposable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class InterstitialAdManager2 {

    /**
     * Copy-on-write list, so each listener loop iterates a snapshot and a listener may add or
     * remove itself from inside a callback.
     */
    private CopyOnWriteArrayList<AdManagerListener> listeners;

    private InterstitialAdLoadCallback loadCallback;
    private FullScreenContentCallback contentCallback;

    /**
     * loading blocks a second load while one is in flight. hasAd blocks loads while a loaded ad is
     * waiting, and is cleared at show, dismissal or show failure.
     */
    private boolean loading = false;
    private boolean hasAd = false;
    /**
     * Set by requestAd when it is called before AdMob init; consumed by onInitEvent.
     */
    private boolean pendingRequest = false;
    private InterstitialAd ad;
    private Disposable eventSubscription;
    /**
     * Entrance label of the current show, attached to click, end and revenue reports. It is
     * cleared once the ad closes or fails to show.
     */
    private String showTag = null;
    private KeyLimiter<String> cache;

    private static final String KEY = "BID_INTERSTITIAL_KEY";

    private static InterstitialAdManager2 instance;

    private InterstitialAdManager2() {
        // Default throttle window of one minute; setCacheDuration replaces it.
        cache = new KeyLimiter<>(1, TimeUnit.MINUTES);
        initCallbacks();
    }

    /**
     * Applies the same load gate as requestAd, but an uninitialized SDK simply returns instead of
     * setting pendingRequest, so a replay cannot defer itself again.
     */
    private void autoRequest() {
        if (!AdSdk.isInitialized()) {
            return;
        }
        if (AdSdk.testMode) {
            return;
        }
        AdLogger.debug("CCCBid", "autoRequestAfterInit: " + loading + ", hasAd = " + hasAd + ", id = " + AdSdk.adUnitId);
        if (!TextUtils.isEmpty(AdSdk.adUnitId)) {
            if (!loading && !hasAd) {
                try {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    InterstitialAd.load(AdSdk.context, AdSdk.adUnitId,
                            adRequest, loadCallback);
                    // Set only after load() returns, so a load call that throws leaves loading
                    // false and a later call can retry.
                    loading = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Lazily created on the first call; the constructor also builds the callbacks and subscribes
     * to AdEvent.
     */
    public static InterstitialAdManager2 getInstance() {
        if (instance == null) {
            synchronized (InterstitialAdManager2.class) {
                if (instance == null) {
                    instance = new InterstitialAdManager2();
                }
            }
        }
        return instance;
    }

    private void initCallbacks() {
        listeners = new CopyOnWriteArrayList<>();

        loadCallback = new InterstitialAdLoadCallback() {

            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                // Flags are updated before the try block, so listeners are still told and further
                // loads are still blocked even if attaching the callbacks fails.
                loading = false;
                hasAd = true;
                try {
                    ad = interstitialAd;
                    AdLogger.info("CCCBid", "Interstitial onAdLoaded:" + ad.getAdUnitId());
                    AdRevenueTracker.logEventWithParam("BidInterstitial", "reqeust", "successful");
                    ad.setFullScreenContentCallback(contentCallback);
                    ad.setOnPaidEventListener(adValue -> {
                        onPaidEvent(adValue);
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (listeners != null) {
                        for (AdManagerListener listener : listeners) {
                            if (listener != null) {
                                listener.onLoaded();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Uses the ad and showTag current when the payment arrives; any exception is caught
            // and logged.
            private void onPaidEvent(AdValue adValue) {
                try {
                    AdRevenueTracker.trackAdImpression(adValue, ad.getResponseInfo().getMediationAdapterClassName());
                    AdRevenueTracker.trackPurchaseAd(adValue, 0);
                    reportEvent("AdRevenue", showTag, adValue);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Clearing loading lets the next requestAd retry; nothing here retries
                // automatically.
                loading = false;
                hasAd = false;
                ad = null;
                AdLogger.debug("CCCBid", "Interstitial onAdFailedToLoad:" + loadAdError.getMessage());
                AdRevenueTracker.logEventWithParam("BidInterstitial", "reqeust", "failed");
                try {
                    if (listeners != null) {
                        for (AdManagerListener listener : listeners) {
                            if (listener != null) {
                                listener.onLoadFailed();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        };

        contentCallback = new FullScreenContentCallback() {

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                trackEvent("ClickAd", showTag);
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                AdLogger.debug("CCCBid", "onInterstitial Ad Dismissed");
                // Reported before ad is cleared, because reportEvent returns without reporting
                // when ad is null.
                trackEvent("ShowAdEnd", showTag);
                hasAd = false;
                ad = null;
                showTag = null;

                // The reload is posted 200 ms later on the thread running this callback, so it
                // happens after the listener loop below has finished.
                new Handler().postDelayed(() -> {
                    reloadAd();
                }, 200);
                try {
                    if (listeners != null) {
                        for (AdManagerListener listener : listeners) {
                            if (listener != null) {
                                listener.onDismissed();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            private void reloadAd() {
                requestAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                AdLogger.debug("CCCBid", "onInterstitial Ad failed to Show");
                hasAd = false;
                ad = null;
                showTag = null;
                // Reloads immediately and, unlike dismissal, notifies no listener.
                reloadAd();
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                // Only hasAd is cleared; ad stays set until dismissal, so click and end events can
                // still be reported with its unit and network.
                hasAd = false;
                AdLogger.debug("CCCBid", "onInterstitial Ad Showed");
                try {
                    if (listeners != null) {
                        for (AdManagerListener listener : listeners) {
                            if (listener != null) {
                                listener.onShown();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        };

        // Receives every AdEvent on the bus, delivered on the main thread; the first event of any
        // kind ends the subscription in onInitEvent.
        if (eventSubscription == null || eventSubscription.isDisposed()) {
            eventSubscription = EventBus.getInstance().toObservable(AdEvent.class)
                    .compose(ObservableSchedulers.getObservableIoToMain())
                    .subscribe(event -> {
                        onInitEvent(event);
                    });
        }
    }

    // SDK初始化完成后，补发之前被推迟的请求
    private void onInitEvent(AdEvent event) throws Exception {
        // Disposing first makes this handler one-shot, so at most one deferred request is
        // replayed.
        if (this.eventSubscription != null && !this.eventSubscription.isDisposed()) {
            this.eventSubscription.dispose();
        }
        if (this.pendingRequest) {
            this.pendingRequest = false;
            this.autoRequest();
        }
    }

    /**
     * Same report as revenue events, but with no amount or precision.
     */
    private void trackEvent(String eventName, String entrance) {
        reportEvent(eventName, entrance, null);
    }

    private void reportEvent(String eventName, String entrance, AdValue val) {
        try {
            // Every report needs the loaded ad for its network and unit id, so events arriving
            // after ad is cleared are dropped.
            if (this.ad == null) {
                return;
            }
            String networkName = this.ad.getResponseInfo().getMediationAdapterClassName();
            // Without an AdValue, the amount and precision are sent as empty strings.
            String valueMicros = "";
            String precision = "";

            if (val != null) {
                // AdValue is in micros: 1,234,567 micros becomes 1.234567 and is formatted as
                // "1.234567". Locale.US keeps the dot as the decimal separator whatever the device
                // locale.
                double mValue = val.getValueMicros() / 1000000.0;
                DecimalFormatSymbols formatSymbols = DecimalFormatSymbols.getInstance(Locale.US);
                valueMicros = new DecimalFormat("0.000000", formatSymbols).format(mValue);
                precision = String.valueOf(val.getPrecisionType());
            }
            BigQueryReporter.getInstance().reportEventWithExtension(eventName, "InterstitialAd", valueMicros, "展示插页式广告", AdReportHelper.buildReport(entrance, networkName, this.ad.getAdUnitId(), precision));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @return true:表示不受限制，立即显示广告; false：表示受限制，并没有显示广告
     */
    public boolean showAd(Activity activity, String showTag) {
        // Skips the throttle check that showAdOnDemand makes, but still records KEY so later
        // throttled checks wait. Returns true only when a loaded ad was shown, and never requests
        // a new one.
        if (activity == null) {
            return false;
        }
        // Only test mode disables showing at this step.
        if (!isEnabled()) {
            return false;
        }
        AdRevenueTracker.logEvent2("InterstitialAdShouldShow");
        AdLogger.debug("CCCBid", "BidIntersAd: " + showTag + "should_show");
        if (this.ad != null) {
            this.showTag = showTag;
            this.ad.show(activity);
            // Records KEY, starting a new throttle window for canShowAd and isReady.
            clearCacheKey();
            trackEvent("ShowAdBegin", this.showTag);
            AdRevenueTracker.logEvent2("InterstitialAdDidShow");
            AdLogger.debug("CCCBid", "BidIntersAd: " + showTag + "shown");
            return true;
        } else {
            AdRevenueTracker.logEvent2("InterstitialAdNotShow");
            return false;
        }
    }

    /**
     * 只会显示缓存的广告，如果没有不会去请求新的。
     */
    public void showAdOnDemand(Activity activity, String showTag) {
        if (activity == null) {
            return;
        }
        // Returns quietly while the throttle window for KEY is still running.
        if (!canShowAd()) {
            return;
        }
        AdRevenueTracker.logEvent2("InterstitialAdShouldShow");
        AdLogger.debug("CCCBid", "BidIntersAd: " + showTag + "should_show");
        if (this.ad != null) {
            this.showTag = showTag;
            this.ad.show(activity);
            if (cache != null) {
                cache.record(KEY);
            }
            trackEvent("ShowAdBegin", this.showTag);
            AdRevenueTracker.logEvent2("InterstitialAdDidShow");
            AdLogger.debug("CCCBid", "BidIntersAd: " + showTag + "shown");
        } else {
            AdRevenueTracker.logEvent2("InterstitialAdNotShow");
        }

    }

    public void addListener(AdManagerListener listener) {
        if (listener == null) {
            return;
        }
        //如果已经存在，则跳出
        for (AdManagerListener item : this.listeners) {
            // Compares by identity, so an equal but distinct listener object is still added.
            if (item == listener) {
                return;
            }
        }
        this.listeners.add(listener);
    }

    public boolean isReady() {
        if (AdSdk.testMode) {
            return false;
        }
        // Reports not ready inside the throttle window even when an ad is loaded; isLoaded below
        // skips this check.
        if (this.cache != null) {
            if (!this.cache.isExpired(KEY)) {
                return false;
            }
        }
        try {
            return this.ad != null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isLoaded() {
        if (AdSdk.testMode) {
            return false;
        }
        try {
            return this.ad != null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Records KEY in the limiter, the same step showAd takes after showing.
     */
    public void clearCacheKey() {
        if (cache != null) {
            cache.record(KEY);
        }
    }

    public void removeListener(AdManagerListener listener) {
        if (listeners == null) {
            return;
        }
        this.listeners.remove(listener);
    }

    public void requestAd() {
        if (!AdSdk.isInitialized()) {
            // This flag is replayed once through autoRequest when the AdEvent subscription fires.
            this.pendingRequest = true;
            AdLogger.debug("CCCBid", "admob sdk没有初始化完成，不请求splash广告");
            return;
        }
        if (AdSdk.testMode) {
            return;
        }
        AdLogger.debug("CCCBid", "requestInterstitialAd: " + loading + ", hasAd = " + hasAd + ", id = " + AdSdk.adUnitId);
        if (!TextUtils.isEmpty(AdSdk.adUnitId)) {
            // A call while a load is running or an ad is waiting does nothing.
            if (!loading && !hasAd) {
                try {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    InterstitialAd.load(AdSdk.context, AdSdk.adUnitId,
                            adRequest, loadCallback);
                    loading = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Takes milliseconds and replaces the limiter outright, so any show recorded in the old one is
     * forgotten.
     */
    public void setCacheDuration(long millisection) {
        this.cache = new KeyLimiter<>(millisection, TimeUnit.MILLISECONDS);
    }

    /**
     * 判断是否可以显示广告
     */
    public boolean canShowAd() {
        if (AdSdk.testMode) {
            return false;
        }
        return cache == null || cache.isExpired(KEY);
    }

    public boolean isEnabled() {
        if (AdSdk.testMode) {
            return false;
        }
        return true;
    }

}
