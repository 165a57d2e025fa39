/*
 * Process-wide static store of ad settings and slot configuration, filled by init from an
 * AdConfigHolder and later overridden by applyConfig or applyAdModel. init starts AdMob, and
 * AdMob's completion sets initialized and posts an AdEvent that interstitial loading waits for;
 * init then starts the remote threshold fetch. InterstitialAdManager2 reads adUnitId, context and
 * testMode straight from these fields, so they must be set before any ad request.
 */
package com.vellaria.ad.manager;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import base.common.core.event.AdEvent;
import base.common.core.util.KeyLimiter;
import com.quaronia.accurate.weather.rx.EventBus;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.vellaria.ad.model.AdSlotModel;
import com.vellaria.ad.model.BidAdIds;
import com.vellaria.ad.model.InterstitialConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdSdk {
    public static String versionTag;

    static Context context;
    static String adUnitId;
    static String appId;
    static String debugSlotId;
    public static String placement;
    static KeyLimiter<String> cache = AdConfigHolder.DEFAULT_CACHE;
    static boolean testMode = false;

    static Map<String, AdSlotModel> slotMap = new HashMap<>();

    public static boolean hasSlots() {
        return slotMap != null && !slotMap.isEmpty();
    }

    static boolean initialized = false;

    private AdSdk() {

    }

    /**
     * Every step runs inside one try block, so a failure stops the remaining steps but keeps the
     * assignments already made. new Handler() needs a Looper on the calling thread; without one it
     * throws, and only the delayed install-time recording is lost.
     */
    public static void init(AdConfigHolder configHolder) {
        try {
            AdSdk.context = configHolder.getContext().getApplicationContext();
            AdSdk.appId = configHolder.getAdUnitId();
            //1.初始化
            initAdMob();
            //2.远程配置
            RemoteAdConfig.getInstance().fetch();
            //3.adId
            AdSdk.adUnitId = configHolder.getDebugSlotId();
            AdSdk.placement = configHolder.getSlotId();
            AdSdk.testMode = configHolder.isTestMode();

            AdSdk.cache = configHolder.getCache();
            InterstitialConfig configBean = configHolder.getConfigModel();
            // Slots are applied before the interstitial ids here, while applyConfig uses the
            // opposite order; the two calls write different fields.
            if (configBean != null) {
                AdSdk.applySlots(configBean.slots);
                AdSdk.applyAdModel(configBean.interstitial);
            }

            new Handler().postDelayed(() -> {
                if (AdSdk.context != null) {
                    AdRevenueTracker.recordAppInstallTime(AdSdk.context);
                }
            }, 2000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化AdMob SDK
     */
    public static void initAdMob() {
        AdRevenueTracker.logEventWithParam("AdmobInit", "event", "start");
        MobileAds.initialize(AdSdk.context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Set from the SDK callback, so isInitialized() stays false until AdMob reports
                // completion. The posted event lets a waiting manager replay a deferred request.
                AdSdk.initialized = true;
                EventBus.getInstance().post(AdEvent.create("AdmobInit"));
                AdRevenueTracker.logEventWithParam("AdmobInit", "event", "complete");
            }
        });
    }

    public static boolean isTestMode() {
        return testMode;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setTestMode(boolean testMode) {
        AdSdk.testMode = testMode;
    }


    public static void setDebugSlotId(String adId) {
        AdSdk.debugSlotId = adId;
    }

    /**
     * A non-empty bidAdId replaces adUnitId, but lowAdId always replaces placement, even when
     * null. For example, bidAdId "" with lowAdId "x" keeps the old adUnitId and sets placement to
     * "x".
     */
    public static void applyAdModel(BidAdIds model){
        if(model==null){
            return;
        }
        if (!TextUtils.isEmpty(model.bidAdId)) {
            AdSdk.adUnitId = model.bidAdId;
        }
        AdSdk.placement = model.lowAdId;
    }

    /**
     * Replaces the whole map: a null list keeps the old slots, an empty list clears them, and when
     * ids repeat the later entry wins. Each slot also passes its model to the NativeAdManager
     * keyed by its id, so every slot's adIds must be non-null.
     */
    public static void applySlots(List<AdSlotModel> slots) {
        if (slots == null) {
            return;
        }
        AdSdk.slotMap.clear();
        for (AdSlotModel slotModel : slots) {
            AdSdk.slotMap.put(slotModel.id, slotModel);
            NativeAdManager.getInstanceBySlot(
                    slotModel.id,
                    slotModel.adIds.admobId,
                    slotModel.adIds.fbId
            ).updateSlot(slotModel);
        }
    }

    public static void applyConfig(InterstitialConfig configModel) {
        if (configModel == null) {
            return;
        }
        AdSdk.applyAdModel(configModel.interstitial);
        AdSdk.applySlots(configModel.slots);
    }

}
