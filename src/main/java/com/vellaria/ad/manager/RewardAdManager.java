/*
 * Loads and shows one Google Mobile Ads rewarded ad through a shared instance. load requests an ad
 * for the configured unit id; the loading flag keeps it to one request at a time, and a result is
 * stored in rewardedAd with loaded set to true. show works only when isReady is true. It attaches
 * a FullScreenContentCallback that clears the state when the ad closes or fails to show, and
 * passes the earned reward through handleReward. Shows, clicks, rewards and paid revenue are
 * reported to BigQueryReporter, and paid events also go to AdRevenueTracker. The entrance field
 * carries the placement label that the revenue reports use.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import analytics.bigquery.BigQueryReporter;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class RewardAdManager {
    private static final String TAG = "RewardAdManager";
    /**
     * Created lazily by getInstance; the public constructor still allows separate instances, each
     * with its own state.
     */
    private static RewardAdManager instance;
    private final String testAdUnitId = "ca-app-pub-3940256099942544/5224354917";
    private String adUnitId;
    /**
     * Set on a successful load and cleared when the ad is shown, dismissed, fails to show or
     * grants a reward; isReady needs both this flag and rewardedAd.
     */
    private boolean loaded = false;
    private RewardedAd rewardedAd;
    /**
     * Placement label of the current show, read by the paid-event handler when revenue arrives;
     * null until the first show.
     */
    private String entrance = null;

    /**
     * True while a load request is pending; further load calls are ignored until the SDK answers.
     */
    private boolean loading = false;

    public interface RewardLoadCallback {
        void onAdLoaded();

        void onAdFailedToLoad(LoadAdError loadAdError);
    }

    public interface RewardCallback {
        void onAdShown();

        void onAdDismissed();

        void onAdFailedToShow(AdError adError);

        void onUserEarnedReward(@NonNull RewardItem rewardItem);
    }

    public RewardAdManager() {
        init();
    }

    private void init() {
    }

    public void setAdUnitId(String mobAdId) {
        adUnitId = mobAdId;
    }

    /**
     * Double-checked creation: the outer check skips locking once the instance exists, and the
     * inner check stops two threads that both saw null from each creating a manager.
     */
    public static RewardAdManager getInstance() {
        if (instance == null) {
            synchronized (RewardAdManager.class) {
                if (instance == null) {
                    instance = new RewardAdManager();
                }
            }
        }
        return instance;
    }

    public boolean isReady() {
        return rewardedAd != null && loaded;
    }

    /**
     * Results come back only through callback, on success or failure. A call made while another
     * load is pending returns without ever invoking its own callback.
     */
    public void load(final RewardLoadCallback callback) {
        if (TextUtils.isEmpty(adUnitId)) {
            // Report the missing ad unit id asynchronously on the main thread
            Observable.just("")
                    .delay(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        // The error uses code -1 and arrives about 500 ms after the call, never
                        // inside load itself.
                        if (callback != null) {
                            callback.onAdFailedToLoad(new LoadAdError(-1, "no reward ad id", "domain", new AdError(-1, "no reward ad id", "domain"), null));
                        }
                    });
            return;
        }

        if (loading) {
            return;
        }
        // Set before the request and cleared by both SDK load callbacks.
        loading = true;

        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(AdSdk.context, adUnitId, adRequest, new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull final RewardedAd rewardedAd) {
                    loading = false;
                    RewardAdManager.this.loaded = true;
                    RewardAdManager.this.rewardedAd = rewardedAd;
                    // Paid events for this ad go through trackPaidEvent, which reads the manager's
                    // entrance field at the moment each event fires.
                    rewardedAd.setOnPaidEventListener(value -> trackPaidEvent(rewardedAd, value));
                    if (callback != null) {
                        callback.onAdLoaded();
                    }
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    loading = false;
                    RewardAdManager.this.loaded = false;
                    loadAdError.getMessage();
                    // A failed load discards any earlier ad, so isReady becomes false even if an
                    // ad loaded before was still unshown.
                    RewardAdManager.this.rewardedAd = null;
                    if (callback != null) {
                        callback.onAdFailedToLoad(loadAdError);
                    }
                }

                private void trackPaidEvent(RewardedAd rewardedAd, AdValue adValue) {
                    try {
                        AdRevenueTracker.trackAdImpression(adValue, rewardedAd.getResponseInfo().getMediationAdapterClassName());
                        AdRevenueTracker.trackPurchaseAd(adValue, 0.0);
                        trackRevenue(entrance, adValue);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Formats revenue the same way as the banner: micros divided by one million, six decimals, US
     * symbols, so 2500000 micros becomes "2.500000". It reads the current rewardedAd, so a paid
     * event that arrives after rewardedAd is cleared is dropped.
     */
    private void trackRevenue(String entrance, AdValue adValue) {
        try {
            if (rewardedAd == null) {
                return;
            }
            String network = rewardedAd.getResponseInfo().getMediationAdapterClassName();
            String adValueValue = "";
            String precision = "";
            if (adValue != null) {
                double v = adValue.getValueMicros() / 1000000d;
                DecimalFormatSymbols US = DecimalFormatSymbols.getInstance(Locale.US);
                adValueValue = new DecimalFormat("0.000000", US).format(v);
                precision = String.valueOf(adValue.getPrecisionType());
            }
            BigQueryReporter.getInstance()
                    .reportEventWithExtension("AdRevenue", "RewardedAd", adValueValue, "\u5c55\u793a\u6fc0\u52b1\u89c6\u9891\u5e7f\u544a",
                            AdReportHelper.buildReport(entrance, network, rewardedAd.getAdUnitId(), precision));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void trackEvent(String event, String entrance) {
        reportEvent(event, entrance, "");
    }

    /**
     * Sends one event with a free-form value and is skipped when no ad is held. For that reason
     * the dismiss handler logs ShowAdEnd before it clears rewardedAd.
     */
    private void reportEvent(String event, String entrance, String value) {
        try {
            if (rewardedAd == null) {
                return;
            }
            BigQueryReporter.getInstance()
                    .reportEventWithExtension(event, "RewardedAd", value, "\u5c55\u793a\u6fc0\u52b1\u89c6\u9891\u5e7f\u544a",
                            AdReportHelper.buildRewardedReport(entrance, rewardedAd, ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When no ad is ready this does nothing and invokes no callback. The entrance is stored on the
     * manager for revenue reports and captured by the callbacks below for event reports.
     */
    public void show(final Activity activity, final String entrance, final RewardCallback callback) {
        try {
            if (isReady()) {
                RewardAdManager.this.entrance = entrance;
                rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        trackEvent("ShowAdEnd", entrance);
                        loaded = false;
                        rewardedAd = null;
                        if (callback != null) {
                            callback.onAdDismissed();
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        loaded = false;
                        rewardedAd = null;
                        if (callback != null) {
                            callback.onAdFailedToShow(adError);
                        }
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent();
                        // loaded drops as soon as the ad shows, but rewardedAd is kept so the
                        // click, reward and dismiss reports can still read it.
                        loaded = false;
                        if (callback != null) {
                            callback.onAdShown();
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        trackEvent("ClickAd", entrance);
                    }
                });

                // The reward listener runs apart from the content callback. ShowAdBegin is logged
                // right after show is called, not when the ad actually appears.
                rewardedAd.show(activity, rewardItem -> handleReward(callback, entrance, rewardItem));
                trackEvent("ShowAdBegin", entrance);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports the reward as type:amount; for example, type coins with amount 10 gives "coins:10".
     */
    private void handleReward(RewardCallback callback, String entrance, RewardItem item) {
        loaded = false;
        if (callback != null) {
            callback.onUserEarnedReward(item);
        }
        reportEvent("AdReward", entrance, item.getType() + ":" + item.getAmount());
    }

    /**
     * Drops the held ad; isReady then returns false because it requires a non-null rewardedAd.
     */
    public void release() {
        rewardedAd = null;
    }
}
