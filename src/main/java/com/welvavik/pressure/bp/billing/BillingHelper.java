/*
 * Singleton that drives Google Play purchases for the five product ids through a
 * BillingClientWrapper and reacts to its BillingListener callbacks. Callers create the wrapper
 * with initBilling or ensureBillingClient first, because refreshPurchases and
 * queryPurchasesWithCallback use it without a null check. Once it connects, onConnected fetches
 * store prices into the price fields. The launch methods record utm, from and currentSku before
 * starting a flow. onPurchasesUpdated and onPurchasesRestored later read those fields to set the
 * stored vip type, toggle AdSdk test mode, log analytics and fire the one-shot PurchaseCallback.
 */
package com.welvavik.pressure.bp.billing;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.core.util.ObjectsCompat;

import analytics.bigquery.BigQueryReporter;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.common.utils.Analytics;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.billing.BillingActivity;
import com.vellaria.ad.manager.AdRevenueTracker;
import com.vellaria.ad.manager.AdSdk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Billing 功能封装类
 */
public class BillingHelper implements BillingClientWrapper.BillingListener {

    /**
     * Product ids sent to the store. The listener callbacks match them case-insensitively against
     * purchase skus, while updatePrices and getPriceForSku match them exactly.
     */
    public static final String SKU_REMOVE_AD = "remove_ad";//内购id
    public static final String SKU_SUBS_WEEKLY = "subs_weekly";//每周支付id
    public static final String SKU_SUBS_MONTHLY = "subs_monthly";//每月支付id
    public static final String SKU_SUBS_YEARLY = "subs_yearly";//每年支付id
    public static final String SKU_PAY_LIFE_TIME = "pay_life_time";//永久支付id

    /**
     * Created lazily in getInstance. Other methods also read prices through getInstance rather
     * than through this.
     */
    private static BillingHelper instance;
    private static final String TAG = "BillingHelper";

    /**
     * Google Play Billing client
     */
    private BillingClientWrapper billingClient;

    /**
     * 购买成功后的回调监听
     */
    private PurchaseCallback callback;

    /**
     * Each launch method sets these, and initBilling and queryPurchasesWithCallback clear utm. A
     * non-empty utm turns on the extra purchase analytics in onPurchasesUpdated and stops
     * resetPurchaseState from firing the cancel callback. from is sent as the entrance in BigQuery
     * events.
     */
    private String utm, from;

    /**
     * One-shot listener: onPurchasesRestored and resetPurchaseState null the callback field right
     * after calling it, so each registration gets at most one answer.
     */
    public interface PurchaseCallback {
        /**
         * 成功购买回调
         */
        void onPurchaseSuccess();

        void onPurchaseCancelled();
    }

    /**
     * Fallback display prices, shown until updatePrices replaces them with the store's formatted
     * prices. A sku the store does not return keeps its default.
     */
    private String priceRemoveAd = "$2.99";
    private String priceWeekly = "$4.99";
    private String priceMonthly = "$5.99";
    private String priceYearly = "$39.99";
    private String priceLifeTime = "$59.9";

    /**
     * 当前正在购买的会员 sku
     */
    private String currentSku;

    /**
     * Sets the stored vip type to 0 and turns AdSdk test mode off. The cancel callback fires only
     * when utm is empty, as it is after queryPurchasesWithCallback, so a restore query started
     * there learns that nothing was found. A callback registered while a launch had set utm is
     * kept instead.
     */
    private void resetPurchaseState() {
        SettingsPrefs.getInstance().setVipType(0);
        AdSdk.setTestMode(false);
        if (TextUtils.isEmpty(utm) && callback != null) {
            callback.onPurchaseCancelled();
            callback = null;
        }
    }

    /**
     * Reports a BigQuery click event for the sku chosen by the calling launch method, so
     * currentSku must be assigned before this runs.
     */
    private void trackPurchaseClick() {
        String price = BillingHelper.getInstance().getPriceForSku(currentSku);

        BigQueryReporter.getInstance().
                reportEventWithExtension("Purchase", from, currentSku, "点击购买", "Id:" + currentSku);
    }

    /**
     * Reports a BigQuery success event only for a purchase in state 1 with at least one sku. The
     * first sku picks the type label, and the remove-ad sku or any unknown sku gets an empty
     * label.
     */
    private void trackPurchaseSuccess(String price, Purchase purchase) {
        // 1 is the purchased state
        if (purchase == null || purchase.getPurchaseState() != 1 || purchase.getSkus().size() <= 0) {
            return;
        }
        String sku = purchase.getSkus().get(0);

        String typeName = "";

        if (!TextUtils.isEmpty(sku)) {
            switch (sku) {
                case BillingHelper.SKU_SUBS_WEEKLY:
                    typeName = "Weekly";
                    break;
                case BillingHelper.SKU_SUBS_MONTHLY:
                    typeName = "Monthly";
                    break;
                case BillingHelper.SKU_SUBS_YEARLY:
                    typeName = "Yearly";
                    break;
                case BillingHelper.SKU_PAY_LIFE_TIME:
                    typeName = "Lifetime";
                    break;
            }
        }


        // The extension joins id, price, entrance, order id and the raw purchase JSON. For
        // example, a weekly buy from entrance "home" before prices loaded gives
        // "Id:subs_weekly,Money:$4.99,Entrance:home,OrderId:...".
        StringBuffer stringBuilder = new StringBuffer()
                .append("Id:" + sku)
                .append(",Money:" + price)
                .append(",Entrance:" + from)
                .append(",OrderId:" + purchase.getOrderId())
                .append(",Receipt:" + purchase.getOriginalJson());

        BigQueryReporter.getInstance().
                reportEventWithExtension("PurchaseSuccess", typeName, sku, "购买成功", stringBuilder.toString());

    }

    /**
     * Get instance of class.
     *
     * @return The shared BillingHelper instance.
     */
    public static BillingHelper getInstance() {
        // The outer check skips the lock once the instance exists. The inner check, made under the
        // class lock, stops a thread that waited on the lock from building a second instance.
        if (instance == null) {
            synchronized (BillingHelper.class) {
                if (instance == null) {
                    instance = new BillingHelper();
                }
            }
        }

        return instance;
    }

    private boolean isPurchased(Purchase purchase) {
        // 1 is the purchased state
        return purchase != null && purchase.getPurchaseState() == 1;
    }

    /**
     * Drops null and non-purchased entries. A null list yields an empty list, never null, so
     * callers can test isEmpty directly.
     */
    private List<Purchase> completedPurchases(List<Purchase> purchases) {
        List<Purchase> result = new ArrayList<>();
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                if (isPurchased(purchase)) {
                    result.add(purchase);
                }
            }
        }
        return result;
    }

    /**
     * Only the first sku of a multi-sku purchase is considered. A null purchase, or one with no
     * skus, returns null, which then matches no product id in the callbacks.
     */
    private String getSku(Purchase purchase) {
        if (purchase != null && purchase.getSkus().size() > 0) {
            return purchase.getSkus().get(0);
        } else {
            return null;
        }
    }

    /**
     * Copies the store's formatted price for each known sku into its field, but only when the
     * query succeeded with response code 0 (OK). On any other code or a null list the defaults
     * stay. Both the inapp and subs queries use this as their listener, so each reply updates only
     * the skus it contains.
     */
    private void updatePrices(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        if (skuDetailsList != null) {
            if (billingResult.getResponseCode() == 0) {
                if (skuDetailsList != null) {
                    for (SkuDetails skuDetails : skuDetailsList) {
                        if (ObjectsCompat.equals(skuDetails.getSku(), SKU_REMOVE_AD)) {
                            priceRemoveAd = skuDetails.getPrice();
                        } else if (ObjectsCompat.equals(skuDetails.getSku(), SKU_SUBS_WEEKLY)) {
                            priceWeekly = skuDetails.getPrice();
                        } else if (ObjectsCompat.equals(skuDetails.getSku(), SKU_SUBS_MONTHLY)) {
                            priceMonthly = skuDetails.getPrice();
                        } else if (ObjectsCompat.equals(skuDetails.getSku(), SKU_SUBS_YEARLY)) {
                            priceYearly = skuDetails.getPrice();
                        } else if (ObjectsCompat.equals(skuDetails.getSku(), SKU_PAY_LIFE_TIME)) {
                            priceLifeTime = skuDetails.getPrice();
                        }
                    }
                }
            }
        }
    }

    /**
     * 展示购买页面
     *
     * @param context
     * @param utm
     * @param isGuideModel
     */
    public void showBillingPage(Context context, String utm, boolean isGuideModel, String from) {
        // Opens the billing screen, passing utm, the guide flag and the entrance on to
        // BillingActivity, then logs two show events.
        BillingActivity.start(context, utm, isGuideModel, from);
        Analytics.logEvent("内购", "展示内购页", utm);
        Analytics.logEvent("billing_show");
    }

    /**
     * Builds the wrapper only on the first call, so the activity passed on later calls is not used
     * for construction. Clearing utm makes later purchase reports run without the launch-only
     * analytics.
     */
    public void initBilling(Activity activity) {
        if (billingClient == null) {
            billingClient = new BillingClientWrapper(activity, this);
        }
        utm = null;
    }

    /**
     * Needs a prior initBilling or ensureBillingClient call. Results arrive later through the
     * listener callbacks.
     */
    public void refreshPurchases() {
        billingClient.queryPurchases();
    }

    /**
     * Clearing utm before querying lets resetPurchaseState pass an empty result to
     * onPurchaseCancelled when the wrapper reports through onPurchasesRestored. A found purchase
     * reaches onPurchaseSuccess instead.
     */
    public void queryPurchasesWithCallback(PurchaseCallback callback) {
        utm = null;
        this.callback = callback;
        billingClient.queryPurchases();
    }

    /**
     * 构建用户内购功能实例。
     */
    public void ensureBillingClient(Activity activity) {
        if (billingClient == null) {
            billingClient = new BillingClientWrapper(activity, this);
        }
    }

    /**
     * Order matters: utm, from and currentSku are stored before the flow starts because
     * trackPurchaseClick and the purchase callbacks read them afterwards. Subscriptions use the
     * "subs" product type, and the other launch methods follow the same steps.
     */
    public void launchWeeklySubscription(Activity activity, String utm, String from) {
        this.utm = utm;
        this.from = from;
        currentSku = SKU_SUBS_WEEKLY;
        ensureBillingClient(activity);
        billingClient.launchPurchase(currentSku, "subs", activity);
        if (!TextUtils.isEmpty(this.utm)) {
            Analytics.logEvent("内购", "点击weekly", utm);
        }
        Analytics.logEvent("billing_click_weekly");
        trackPurchaseClick();
    }

    public void launchMonthlySubscription(Activity activity, String utm, String from) {
        this.utm = utm;
        this.from = from;
        currentSku = SKU_SUBS_MONTHLY;
        ensureBillingClient(activity);
        billingClient.launchPurchase(currentSku, "subs", activity);
        if (!TextUtils.isEmpty(this.utm)) {
            Analytics.logEvent("内购", "点击monthly", utm);
        }
        Analytics.logEvent("billing_click_monthly");
        trackPurchaseClick();
    }

    public void launchYearlySubscription(Activity activity, String utm, String from) {
        this.utm = utm;
        this.from = from;
        currentSku = SKU_SUBS_YEARLY;
        ensureBillingClient(activity);
        billingClient.launchPurchase(currentSku, "subs", activity);
        if (!TextUtils.isEmpty(this.utm)) {
            Analytics.logEvent("内购", "点击yearly", utm);
        }
        Analytics.logEvent("billing_click_yearly");
        trackPurchaseClick();
    }

    /**
     * One-time products use the "inapp" type, matching the inapp sku details query in onConnected.
     */
    public void launchLifeTimePurchase(Activity activity, String utm, String from) {
        this.utm = utm;
        this.from = from;
        currentSku = SKU_PAY_LIFE_TIME;
        ensureBillingClient(activity);
        billingClient.launchPurchase(currentSku, "inapp", activity);
        if (!TextUtils.isEmpty(this.utm)) {
            Analytics.logEvent("内购", "点击lifetime", utm);

        }
        Analytics.logEvent("billing_click_life_time");
        trackPurchaseClick();
    }

    public void launchRemoveAd(Activity activity, String utm, String from) {
        this.utm = utm;
        this.from = from;
        currentSku = SKU_REMOVE_AD;
        ensureBillingClient(activity);
        billingClient.launchPurchase(currentSku, "inapp", activity);
        if (!TextUtils.isEmpty(this.utm)) {
            Analytics.logEvent("内购", "点击lifetime", utm);

        }
        Analytics.logEvent("billing_click_remove_ad");
        trackPurchaseClick();
    }

    /**
     * Maps a product id to its current display price, and an unknown id returns an empty string. A
     * null sku throws, since a switch on a String dereferences it.
     */
    public String getPriceForSku(String sku) {
        switch (sku) {
            case BillingHelper.SKU_REMOVE_AD:
                return getInstance().getPriceRemoveAd();
            case BillingHelper.SKU_SUBS_WEEKLY:
                return getInstance().getPriceWeekly();
            case BillingHelper.SKU_SUBS_MONTHLY:
                return getInstance().getPriceMonthly();
            case BillingHelper.SKU_SUBS_YEARLY:
                return getInstance().getPriceYearly();
            case BillingHelper.SKU_PAY_LIFE_TIME:
                return getInstance().getPriceLifeTime();
        }
        return "";
    }

    public String getPriceLifeTime() {
        return priceLifeTime;
    }

    public String getPriceMonthly() {
        return priceMonthly;
    }

    public String getPriceRemoveAd() {
        return priceRemoveAd;
    }

    public String getPriceWeekly() {
        return priceWeekly;
    }

    public String getPriceYearly() {
        return priceYearly;
    }

    @Override
    public void onConnected() {
        // Inapp and subs products are fetched by type, so two queries are needed. They share one
        // listener, so either reply updates the prices.
        if (billingClient != null) {
            SkuDetailsResponseListener skuDetailsResponseListener = (billingResult, skuDetailsList) -> {
                updatePrices(billingResult, skuDetailsList);
            };
            billingClient.querySkuDetails("inapp", Arrays.asList(SKU_REMOVE_AD, SKU_PAY_LIFE_TIME),
                    skuDetailsResponseListener);
            billingClient.querySkuDetails("subs", Arrays.asList(SKU_SUBS_WEEKLY, SKU_SUBS_MONTHLY,
                    SKU_SUBS_YEARLY), skuDetailsResponseListener);
            // Attaches the foreground activity to the wrapper when there is one. Exceptions from
            // that lookup are printed and ignored, so the price queries already sent are
            // unaffected.
            try {
                if (App.getInstance().getCurrentActivity() != null) {
                    billingClient.setActivity(App.getInstance().getCurrentActivity());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onConsumeResponse(String purchaseToken, int responseCode) {

    }

    /**
     * Logs the failure against the sku of the last launch. The purchases list is not used and no
     * PurchaseCallback fires.
     */
    @Override
    public void onPurchaseError(int responseCode, String errorMessage, List<Purchase> purchases) {
        Analytics.logEvent("SubsFailed", "reason", errorMessage);
        BigQueryReporter.getInstance().
                reportEventWithExtension("PurchaseFailed", String.valueOf(responseCode), currentSku, errorMessage, "Id:" + currentSku);

    }

    @Override
    public void onPurchasesUpdated(List<Purchase> purchases) {

        // Returns early when billing was never set up. A null or empty list clears the vip type
        // and test mode, but a list of only non-purchased entries changes nothing because the loop
        // skips them.
        if (billingClient == null) {
            return;
        }
        if (purchases == null || purchases.isEmpty()) {
            SettingsPrefs.getInstance().setVipType(0);
            AdSdk.setTestMode(false);
            return;
        }
        for (Purchase purchase : purchases) {
            if (!isPurchased(purchase)) {
                continue;
            }
            // Remove-ad sets vip type 1, every other known sku sets 2, and a purchased unknown sku
            // resets it to 0. With several purchases, the last one handled decides the stored
            // value. The price is the store's when updatePrices has run, otherwise the default.
            if (SKU_REMOVE_AD.equalsIgnoreCase(getSku(purchase))) {
                SettingsPrefs.getInstance().setVipType(1);
                AdSdk.setTestMode(true);
                trackPurchaseSuccess(getInstance().getPriceForSku(SKU_REMOVE_AD), purchase);
            } else if (SKU_SUBS_WEEKLY.equalsIgnoreCase(getSku(purchase))) {
                SettingsPrefs.getInstance().setVipType(2);
                AdSdk.setTestMode(true);
                trackPurchaseSuccess(getInstance().getPriceForSku(SKU_SUBS_WEEKLY), purchase);
                // The extra events and the AdRevenueTracker call run only while utm from a launch
                // is set, so reports after initBilling or queryPurchasesWithCallback skip them.
                if (!TextUtils.isEmpty(this.utm)) {
                    Analytics.logEvent("内购", "购买week", this.utm);
                    Analytics.logEvent("billing_buy_week");
                    AdRevenueTracker.trackPurchaseAd(null, 3.493);

                }
            } else if (SKU_SUBS_MONTHLY.equalsIgnoreCase(getSku(purchase))) {
                SettingsPrefs.getInstance().setVipType(2);
                AdSdk.setTestMode(true);
                trackPurchaseSuccess(getInstance().getPriceForSku(SKU_SUBS_MONTHLY), purchase);
                if (!TextUtils.isEmpty(this.utm)) {
                    Analytics.logEvent("内购", "购买monthly", this.utm);
                    Analytics.logEvent("billing_buy_monthly");
                    AdRevenueTracker.trackPurchaseAd(null, 4.193);

                }
            } else if (SKU_SUBS_YEARLY.equalsIgnoreCase(getSku(purchase))) {
                SettingsPrefs.getInstance().setVipType(2);
                AdSdk.setTestMode(true);
                trackPurchaseSuccess(getInstance().getPriceForSku(SKU_SUBS_YEARLY), purchase);
                if (!TextUtils.isEmpty(this.utm)) {
                    Analytics.logEvent("内购", "购买yearly", this.utm);
                    Analytics.logEvent("billing_buy_yearly");

                    AdRevenueTracker.trackPurchaseAd(null, 27.993);

                }
            } else if (SKU_PAY_LIFE_TIME.equalsIgnoreCase(getSku(purchase))) {
                SettingsPrefs.getInstance().setVipType(2);
                AdSdk.setTestMode(true);
                trackPurchaseSuccess(getInstance().getPriceForSku(SKU_PAY_LIFE_TIME), purchase);
                if (!TextUtils.isEmpty(this.utm)) {
                    Analytics.logEvent("内购", "购买lifetime", this.utm);
                    Analytics.logEvent("billing_buy_lifetime");
                    AdRevenueTracker.trackPurchaseAd(null, 41.93);

                }
            } else {
                SettingsPrefs.getInstance().setVipType(0);
                AdSdk.setTestMode(false);
            }
        }

    }

    @Override
    public void onPurchasesRestored(List<Purchase> purchases) {
        // Unlike onPurchasesUpdated, non-purchased entries are filtered out first. A list of only
        // pending purchases therefore counts as empty, resets state and may fire the cancel
        // callback.
        if (billingClient == null) {
            return;
        }
        purchases = completedPurchases(purchases);
        if (purchases.isEmpty()) {
            resetPurchaseState();
            return;
        }
        for (Purchase purchase : purchases) {
            // Each known sku sets the vip type as in onPurchasesUpdated and fires the success
            // callback at most once. An unknown sku goes through resetPurchaseState. With several
            // purchases, the last one decides the stored value.
            if (SKU_REMOVE_AD.equalsIgnoreCase(getSku(purchase))) {
                SettingsPrefs.getInstance().setVipType(1);
                AdSdk.setTestMode(true);
                if (callback != null) {
                    callback.onPurchaseSuccess();
                    callback = null;
                }
            } else if (SKU_SUBS_WEEKLY.equalsIgnoreCase(getSku(purchase))) {
                SettingsPrefs.getInstance().setVipType(2);
                AdSdk.setTestMode(true);
                if (callback != null) {
                    callback.onPurchaseSuccess();
                    callback = null;
                }
            } else if (SKU_SUBS_MONTHLY.equalsIgnoreCase(getSku(purchase))) {
                SettingsPrefs.getInstance().setVipType(2);
                AdSdk.setTestMode(true);
                if (callback != null) {
                    callback.onPurchaseSuccess();
                    callback = null;
                }
            } else if (SKU_SUBS_YEARLY.equalsIgnoreCase(getSku(purchase))) {
                SettingsPrefs.getInstance().setVipType(2);
                AdSdk.setTestMode(true);
                if (callback != null) {
                    callback.onPurchaseSuccess();
                    callback = null;
                }
            } else if (SKU_PAY_LIFE_TIME.equalsIgnoreCase(getSku(purchase))) {
                SettingsPrefs.getInstance().setVipType(2);
                AdSdk.setTestMode(true);
                if (callback != null) {
                    callback.onPurchaseSuccess();
                    callback = null;
                }
            } else {
                resetPurchaseState();
            }
        }

    }


}
