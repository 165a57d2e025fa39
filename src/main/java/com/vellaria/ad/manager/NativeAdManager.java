/*
 * Loads and holds one AdMob native ad per manager, with one shared manager per cache key kept in a
 * static map. Callers get a manager through getOrCreate or its wrappers, then call requestAds,
 * refresh or resumeAndRequest. requestAd starts the actual load through the AdLoader built in
 * loadAdmob, and onNativeAdLoaded stores the result. The keyLimiter decides whether a held ad
 * still counts, so a held ad it does not report expired is reused by posting a code 1 AdEvent
 * instead of loading again. Load results are posted to the EventBus 100 ms later on the main
 * thread unless eventsEnabled is false, while impressions, ad opens and paid revenue are reported
 * to BigQuery and the revenue tracker.
 */
package com.vellaria.ad.manager;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.util.ObjectsCompat;

import base.ads.core.event.AdEvent;
import base.ads.core.event.AdEventFactory;
import com.quaronia.accurate.weather.rx.EventBus;
import app.util.AdLogger;
import base.common.core.util.KeyLimiter;
import com.quaronia.accurate.weather.util.NetworkUtils;
import analytics.bigquery.BigQueryReporter;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.vellaria.ad.model.AdSlotModel;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class NativeAdManager {
    /**
     * Replaced by the slot model's admob id in the constructor and in updateSlot; while it is null
     * no loader is built, and requestAd returns early.
     */
    private String admobId; // admob 原生id
    private NativeAd nativeAd = null;
    private AdLoader adLoader = null;
    /**
     * True from a loadAd call until that load succeeds or fails; a non-forced requestAd does
     * nothing while it is set.
     */
    private boolean requesting = false;
    @NonNull
    private KeyLimiter<String> keyLimiter;
    private String placement;
    /**
     * While false, postEvent drops events; requestAds, resumeAndRequest and onAdOpened set it back
     * to true, and disableAutoRefresh clears it.
     */
    private boolean eventsEnabled = true;
    private String facebookId;
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Shared by all managers and keyed by buildCacheKey; onNativeAdLoaded checks membership here
     * to discard ads that arrive after release.
     */
    private static Map<String, NativeAdManager> slotCache = new HashMap<>();

    private String slotId;

    private NativeAdManager(String slotId,
                            String admobId,
                            String facebookId,
                            boolean isBanner,
                            @NonNull KeyLimiter<String> keyLimiter) {
        this.slotId = slotId;
        this.keyLimiter = keyLimiter;
        // Needs slotId assigned just above, since getSlotModel looks it up in AdSdk.slotMap; ids
        // from a configured slot override the ones passed in.
        AdSlotModel model = getSlotModel();

        if (model != null && model.adIds != null) {
            this.admobId = model.adIds.admobId;
            this.facebookId = model.adIds.fbId;
        } else {
            this.admobId = admobId;
            this.facebookId = facebookId;
        }

        // Only builds the loader; no request is made until requestAd runs.
        loadAdmob();
    }

    private void reportEvent(String eventName, String entrance) {
        reportAdEvent(eventName, entrance, null);
    }

    private void reportAdEvent(String eventName, String entrance, AdValue adValue) {
        try {
            // Reports are skipped while no ad is held, because the adapter name is read from
            // nativeAd, so a caller that clears nativeAd must report first.
            if (nativeAd == null) {
                return;
            }
            String adapter = nativeAd.getResponseInfo() == null ? "null" : nativeAd.getResponseInfo().getMediationAdapterClassName();
            String prec = "";
            String value = "";
            if (adValue != null) {
                // Converts micros to currency units and formats them with six fixed decimals and
                // US symbols, so the separator is always a dot: 2500 micros gives 0.0025, written
                // as 0.002500.
                double revenue = (double) adValue.getValueMicros() / 1000000;
                DecimalFormatSymbols dfs = DecimalFormatSymbols.getInstance(Locale.US);
                value = new DecimalFormat("0.000000", dfs).format(revenue);
                prec = String.valueOf(adValue.getPrecisionType());
            }

            BigQueryReporter.getInstance().reportEventWithExtension(eventName, "Native", value, "展示原生广告", AdReportHelper.buildReport(entrance, adapter, this.admobId, prec));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean canRequestAds() {

        if (AdSdk.isTestMode()) {
            return false;
        }
        if (!NetworkUtils.isConnected(AdSdk.context)) {
            return false;
        }

        return true;
    }

    private static String buildCacheKey(String slotId, String admobId, String facebookId) {
        // A non-empty slotId is used as the key unchanged; otherwise the key is the hash of both
        // ids as text, so slotless callers with the same two ids share one instance.
        return TextUtils.isEmpty(slotId) ? String.valueOf(ObjectsCompat.hash(admobId, facebookId)) : slotId;
    }

    public static NativeAdManager getInstanceByIds(String admobId,
                                                   String facebookId) {
        return getInstanceWithBanner(null, admobId, facebookId, false);
    }

    public static NativeAdManager getInstanceBySlot(String slotId, String admobId, String facebookId) {
        return getInstanceWithBanner(slotId, admobId, facebookId, false);
    }

    public static NativeAdManager getInstanceWithBanner(String slotId,
                                                        String admobId,
                                                        String facebookId,
                                                        boolean isBanner) {
        return getOrCreate(slotId, admobId, facebookId, isBanner, null);
    }

    public static NativeAdManager getOrCreate(String slotId,
                                              String admobId,
                                              String facebookId,
                                              boolean isBanner,
                                              KeyLimiter<String> keyLimiter) {
        String key = buildCacheKey(slotId, admobId, facebookId);

        // Double-checked creation: the outer check skips locking when an entry exists, and the
        // inner check stops two threads from both creating a manager for the same key.
        if (slotCache.get(key) == null) {
            synchronized (NativeAdManager.class) {
                if (slotCache.get(key) == null) {
                    if (keyLimiter == null) {
                        // A new manager without a supplied limiter gets a clone of the shared
                        // AdSdk.cache.
                        keyLimiter = AdSdk.cache.clone();
                    }
                    NativeAdManager manager = new NativeAdManager(slotId, admobId, facebookId, isBanner, keyLimiter);
                    slotCache.put(key, manager);
                    return manager;
                }
            }
        }


        // An existing manager is kept; a supplied limiter is merged into its current one, or
        // installed if it had none, and a null argument leaves it unchanged.
        NativeAdManager nativeAdManager = slotCache.get(key);
        KeyLimiter<String> cache = nativeAdManager.keyLimiter;
        if (cache != null && keyLimiter != null) {
            nativeAdManager.keyLimiter = cache.merge(keyLimiter);
        } else if (cache == null) {
            nativeAdManager.keyLimiter = keyLimiter;
        }

        return nativeAdManager;
    }

    private void loadAdmob() {
        if (admobId == null) {

            return;
        }

        try {
            // placement is the entrance value sent with every report from this manager.
            placement = slotId;
            AdLogger.debug("CCCNative", "init admob " + slotId + " = " + admobId);
            adLoader = new AdLoader
                    .Builder(AdSdk.context, admobId)
                    .forNativeAd(this::onNativeAdLoaded)
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            // Clearing the flag lets the next non-forced requestAd load again.
                            requesting = false;
                            AdLogger.debug("CCCNative", "onAdFailedToLoad:" + loadAdError.getMessage());
                            postEvent(AdEvent.create(slotId, admobId, 4));

                        }

                        @Override
                        public void onAdImpression() {
                            AdLogger.debug("CCCNative", "onAdImpression");
                            reportEvent("ShowAdBegin", placement);
                        }

                        @Override
                        public void onAdLoaded() {
                            AdLogger.debug("CCCNative", "onAdLoaded");
                        }

                        @Override
                        public void onAdOpened() {
                            // Reported before nativeAd is cleared, since reportAdEvent returns
                            // early once it is null; the opened ad is then dropped, events are
                            // re-enabled and a forced load is started to replace it.
                            reportEvent("ClickAd", placement);
                            nativeAd = null;
                            eventsEnabled = true;
                            postEvent(AdEventFactory.create((admobId)));
                            requestAd(true);
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onAdClosed() {

                        }


                    })
                    .withNativeAdOptions(new NativeAdOptions.Builder()
                            .setVideoOptions(new VideoOptions.Builder()
                                    .setStartMuted(true)
                                    .build())
                            .build())
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onAdPaid(NativeAd ad, AdValue adValue) {
        try {
            // Paid events go to the revenue tracker twice and to BigQuery; the BigQuery report
            // takes its adapter name from the held nativeAd, not from ad.
            AdRevenueTracker.trackAdImpression(adValue, ad.getResponseInfo() == null ? "unknown" : ad.getResponseInfo().getMediationAdapterClassName());
            AdRevenueTracker.trackPurchaseAd(adValue, 0D);
            reportAdEvent("AdRevenue", placement, adValue);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void onNativeAdLoaded(NativeAd ad) {
        try {
            String key = buildCacheKey(slotId, admobId, facebookId);

            if (!TextUtils.isEmpty(key)) {
                // A manager that release removed from slotCache no longer takes new ads, so a late
                // result is destroyed instead of stored.
                if (!slotCache.containsValue(this)) {
                    ad.destroy();
                    return;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // On success the in-flight flag is cleared, the ad is kept, its paid events are routed to
        // onAdPaid, admobId is recorded in the limiter that later isExpired checks consult, and a
        // code 2 event is posted.
        requesting = false;
        nativeAd = ad;
        ad.setOnPaidEventListener((adValue) -> {
            onAdPaid(ad, adValue);
        });

        keyLimiter.record(admobId);
        postEvent(AdEvent.create(slotId, admobId, 2));
    }

    public void postEvent(Object envet) {
        if (eventsEnabled) {
            // Delivered 100 ms later on the main looper from whatever thread calls this; the flag
            // is read at call time, not at delivery.
            mainHandler.postDelayed(() -> EventBus.getInstance().post(envet), 100);
        }
    }

    public void disableAutoRefresh() {
        // Events are muted before the forced load, so that load's success event is dropped unless
        // something re-enables events first.
        eventsEnabled = false;
        if (!canRequestAds()) {
            return;
        }
        requestAd(true);
    }


    protected void requestAd(boolean isForce) {

        AdLogger.debug("CCCNative", "requestAdmob " + slotId + " = " + admobId);
        try {
            // Guards run in order: SDK initialized, not test mode, an admob id present, and a
            // built loader; any failed guard returns without changing requesting.
            if (!AdSdk.isInitialized()) {
                return;
            }
            if (AdSdk.isTestMode()) {
                return;
            }

            if (TextUtils.isEmpty(admobId)) {
                return;
            }

            // A forced call ignores a load already in flight and starts another one.
            if (adLoader == null || (!isForce && this.requesting)) {
                return;
            }

            // 判断是否命中缓存
            if (!isForce && !keyLimiter.isExpired(admobId) && nativeAd != null) {
                // A held ad that the limiter does not report expired is reused: only a code 1
                // event is posted and no request is made.
                postEvent(new AdEvent(slotId, admobId, 1));
                return;
            }

            AdRequest.Builder builder = new AdRequest.Builder();
            adLoader.loadAd(builder.build());
            // Set only after loadAd returns; if building or loading throws, the catch clears it.
            this.requesting = true;
        } catch (Exception e) {
            e.printStackTrace();
            this.requesting = false;
        }
    }

    public void resumeAndRequest() {

        // When requests are not allowed, eventsEnabled stays as it was, unlike requestAds, which
        // sets it before the check.
        if (!canRequestAds()) {
            return;
        }
        eventsEnabled = true;
        requestAd(true);
    }

    public void setKeyLimiter(KeyLimiter<String> keyLimiter) {
        this.keyLimiter = keyLimiter;
    }

    public void updateSlot(AdSlotModel adSlotModel) {
        if (adSlotModel != null && adSlotModel.adIds != null) {
            // Only a changed admob id rebuilds the loader; the held ad came from the old id, so it
            // is destroyed and the in-flight flag reset before loadAdmob runs.
            if (!ObjectsCompat.equals(this.admobId, adSlotModel.adIds.admobId)) {
                this.admobId = adSlotModel.adIds.admobId;
                if (nativeAd != null) {
                    nativeAd.destroy();
                    nativeAd = null;
                }
                this.requesting = false;
                loadAdmob();
            }
        }

        if (adSlotModel != null && adSlotModel.adIds != null) {
            // The facebook id follows the slot model whenever ids are present, even when the admob
            // id is unchanged.
            this.facebookId = adSlotModel.adIds.fbId;
        }
    }

    public void destroyAd(Object ad) {
        try {
            if (ad instanceof NativeAd) {
                // The ad passed in is destroyed; the held reference is cleared only when it is the
                // ad this manager currently holds.
                if (ad == nativeAd) {
                    keyLimiter.remove(admobId);
                    nativeAd = null;
                }
                ((NativeAd) ad).destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void release() {
        try {
            if (nativeAd != null) {
                // After release, onNativeAdLoaded destroys any ad still arriving for this manager,
                // because the manager is no longer in slotCache.
                nativeAd.destroy();
                nativeAd = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The key is rebuilt from the current ids; with an empty slotId it matches the stored
            // entry only while admobId and facebookId are the same as at creation.
            String cacheKey = buildCacheKey(slotId, admobId, facebookId);
            if (slotCache != null && cacheKey != null) {
                slotCache.remove(cacheKey);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void refresh() {
        // Takes the non-forced path, so a held ad that the limiter does not report expired is only
        // announced again with a code 1 event.
        requestAds(true, true);
    }

    public void requestAds(boolean isRequestFacebook, boolean isRequestAdmob) {
        eventsEnabled = true;
        if (!canRequestAds()) {
            return;
        }

        if (isRequestAdmob) {
            // With an id set and a held ad that the limiter does not report expired, the ad is
            // reused; otherwise requestAd(false) loads unless a load is already in flight.
            if (!TextUtils.isEmpty(admobId) && nativeAd != null && !keyLimiter.isExpired(admobId)) {
                postEvent(new AdEvent(slotId, admobId, 1));
                return;
            }
            requestAd(false);
        }
    }

    public AdSlotModel getSlotModel() {
        // Null when no slot id was given or the slot is not configured in AdSdk.slotMap.
        return slotId != null ? AdSdk.slotMap.get(slotId) : null;
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    public final long getLimitTime() {
        return keyLimiter.getLimitTime();
    }

    public boolean isAdReady() {
        // Ready means an ad is held and the limiter does not report admobId expired; destroyAd and
        // release clear the held ad.
        return nativeAd != null && !keyLimiter.isExpired(admobId);
    }
}
