/*
 * Accumulates ad and purchase revenue in the private taichi_share_config SharedPreferences file
 * and turns the running totals into Firebase Analytics events. trackAdImpression logs each paid
 * impression and passes the same dollar value to three accumulators: a daily tier counter driven
 * by oneDayThresholds, a total batched until it reaches 0.01, and config-driven counters
 * (ac30Configs, adr24HourConfigs, adr48HourConfigs), the time-windowed ones measured from the time
 * stored by recordAppInstallTime. trackPurchaseAd feeds a separate batched purchase-plus-ad total.
 * The thresholds and config lists are public static fields set from outside; a null or empty list
 * skips its step. logEvent2 and logEventWithParam send one event to BigQueryReporter, Firebase and
 * Flurry, each in its own try block so one failing sink does not stop the others.
 */
package com.vellaria.ad.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.util.AdLogger;
import analytics.bigquery.BigQueryReporter;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdValue;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.vellaria.ad.model.AdrConfigBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AdRevenueTracker {

    /**
     * Preference keys in the shared file; renaming any string loses the totals, levels or date
     * already stored under the old key.
     */
    private static final String TROAS_CACHE_KEY = "TaichiTroasCache";
    private static final String CACHE_DATE_KEY = "Taichi_Cache_DATE";

    private static final String ONE_DAY_AD_REVENUE_CACHE_KEY = "TaichitCPAOnedayAdRevenueCache";

    private static final String ONE_DAY_AD_LEVEL_KEY = "TaichiOneDayAdLevel";

    private static final String SUBS_TROAS_CACHE_KEY = "TaichiSubsTroasCache";

    /**
     * When true, recordAppInstallTime backdates the stored install time by one hour.
     */
    private static boolean testMode = false;
    //记录第一次进入App的时间key
    private static final String APP_INSTALL_TIME_KEY = "KEY_APP_INSTALL_TIME";

    private static final long HOUR_MILLIS = 60L * 60 * 1000;

    /**
     * Index i is the dollar threshold of the i-th AdLTV_OneDay event, from Top50Percent at 0 to
     * Top10Percent at 4; accumulateOneDayRevenue returns early if the array is null or shorter
     * than five.
     */
    public static double[] oneDayThresholds = new double[5];

    private static SharedPreferences sharedPreferences;


    /**
     * In the 24- and 48-hour lists, element 0 supplies the storage key (its event name) and the
     * hour window for the whole list, and each element defines one tier by its threshold and event
     * name.
     */
    public static ArrayList<AdrConfigBean> adr24HourConfigs;
    public static ArrayList<AdrConfigBean> adr48HourConfigs;
    /**
     * Each entry keeps its own running total under its event name; entries whose isSingleEvent is
     * true are skipped.
     */
    public static ArrayList<AdrConfigBean> ac30Configs;

    /**
     * Caches the first SharedPreferences instance for the process. A null context falls back to
     * AdSdk.context, but only while nothing is cached yet.
     */
    private static SharedPreferences getSharedPreferences(Context context) {
        if (context == null) {
            context = AdSdk.context;
        }
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences("taichi_share_config", Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }

    /**
     * Returns 0 until recordAppInstallTime has stored a value.
     */
    public static long getAppInstallTime(Context context) {
        return getSharedPreferences(context).getLong(APP_INSTALL_TIME_KEY, 0);
    }

    /**
     * True only when an install time is recorded and fewer than hours hours have passed, e.g.
     * hours 24 gives a window of 86,400,000 ms; the product is a long because HOUR_MILLIS is long.
     */
    private boolean isInstalledWithinHours(Context context, int hours) {
        long installTime = getAppInstallTime(context);
        boolean isNewUser = (installTime > 0) && (System.currentTimeMillis() - installTime) < (hours * HOUR_MILLIS);
        return isNewUser;
    }

    /**
     * Compares the stored yyyyMMdd string with today's date in the default locale and time zone,
     * and stores today's date on change, so only the first call on a new day returns true and
     * later calls that day return false. Any exception is treated as a new day.
     */
    private static boolean isNewDay(Context context) {
        try {
            SharedPreferences sp = getSharedPreferences(context);
            // 昨天缓存的日期
            String oldDate = sp.getString(CACHE_DATE_KEY, "");
            // 今天日期
            String newDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
            // 是否新的一天
            boolean newDay = TextUtils.isEmpty(oldDate) || (oldDate != null && !oldDate.equalsIgnoreCase(newDate));
            //更新日期
            if (newDay) {
                sp.edit().putString(CACHE_DATE_KEY, newDate).apply();
            }
            return newDay;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 上报内购广告价值
     */
    public static void trackPurchaseAd(@Nullable AdValue adValue, double purchaseAmount) {
        // Nothing to record when there is neither an ad value nor a positive purchase amount.
        if (adValue == null && purchaseAmount <= 0) {
            return;
        }
        try {
            double purchasePaidAmount;
            // An ad value takes precedence over purchaseAmount; micros divide by 1,000,000, e.g.
            // 2,500,000 micros become 2.5.
            if (adValue != null) {
                purchasePaidAmount = adValue.getValueMicros() / 1000000.0;
            } else {
                purchasePaidAmount = purchaseAmount;
            }
            AdLogger.debug("zzz loadPurchaseAd = " + purchasePaidAmount + ", isAd = " + (adValue != null));
            accumulateSubsTroasRevenue(AdSdk.context, purchasePaidAmount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上报广告价值
     */
    public static void trackAdImpression(@Nullable AdValue adValue, String network) {
        if (adValue == null) {
            return;
        }
        try {
            Bundle bundle = new Bundle();
            long valueMicros = adValue.getValueMicros();
            // Micros to currency units, e.g. 12,000 micros become 0.012; the currency is always
            // sent as USD.
            double microV = (double) valueMicros / 1000000.0;
            bundle.putDouble("value", microV);
            bundle.putString("currency", "USD");
            bundle.putString("precisionType", String.valueOf(adValue.getPrecisionType()));
            bundle.putString("adNetwork", network);
            FirebaseAnalytics.getInstance(AdSdk.context).logEvent("Ad_Impression_Revenue", bundle);
            AdLogger.debug("zzz logAdPaidEvent = " + microV + ", isAd = true");
            //记录针对Total ads ROAS的上报数据
            accumulateOneDayRevenue(AdSdk.context, microV);
            // The same converted value feeds all three accumulators, so each impression counts
            // once toward every total.
            accumulateTroasRevenue(AdSdk.context, microV);
            accumulateAdrRevenue(AdSdk.context, microV);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 一天中打点
     */
    public static void accumulateOneDayRevenue(Context context, double curVal) {
        if (context == null) {
            return;
        }
        try {
            int length = 5;
            if (oneDayThresholds == null || oneDayThresholds.length < length) {
                return;
            }
            SharedPreferences sp = getSharedPreferences(context);
            SharedPreferences.Editor editor = sp.edit();
            // Read before isNewDay, which may replace them with a fresh zero total and level -1.
            float lastVal = sp.getFloat(ONE_DAY_AD_REVENUE_CACHE_KEY, 0);
            int lastLevel = sp.getInt(ONE_DAY_AD_LEVEL_KEY, -1);
            if (isNewDay(context)) {
                lastVal = 0;
                lastLevel = -1;
                //重置等级数据
                editor.putInt(ONE_DAY_AD_LEVEL_KEY, -1);
            }
            AdLogger.debug("zzz", "lastLevel = " + lastLevel + ", revenue = " + curVal);
            // Stored as float, so the total carries float rounding.
            float adVal = (float) (lastVal + curVal);
            editor.putFloat(ONE_DAY_AD_REVENUE_CACHE_KEY, adVal);
            editor.apply();
            if (lastLevel >= length - 1) {
                //说明已经达到最高级了，不用再按级上报累计总消耗
                return;
            }
            int newLevel = -1;
            for (int i = 0; i < oneDayThresholds.length; i++) {
                //如果当前等级小于此等级，并且广告价值刚好大于此等级的价值阈值，则说明达到了当前等级
                if (lastLevel < i && lastVal < oneDayThresholds[i] && adVal >= oneDayThresholds[i]) {
                    Bundle bundle = new Bundle();
                    bundle.putDouble("value", oneDayThresholds[i]);
                    bundle.putString("currency", "USD");
                    String eventName;
                    switch (i) {
                        case 0:
                            eventName = "AdLTV_OneDay_Top50Percent";
                            break;
                        case 1:
                            eventName = "AdLTV_OneDay_Top40Percent";
                            break;
                        case 2:
                            eventName = "AdLTV_OneDay_Top30Percent";
                            break;
                        case 3:
                            eventName = "AdLTV_OneDay_Top20Percent";
                            break;
                        case 4:
                        default:
                            eventName = "AdLTV_OneDay_Top10Percent";
                            break;
                    }
                    AdLogger.debug("zzz", "打点TopXXPercent：" + eventName + ", adVal = " + adVal);
                    FirebaseAnalytics.getInstance(AdSdk.context).logEvent(eventName, bundle);
                    newLevel = i;
                }
            }
            if (newLevel > -1) {
                editor.putInt(ONE_DAY_AD_LEVEL_KEY, newLevel).apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 新用户广告价值事件上报
     */
    private static void accumulateAdrRevenue(Context context, double curVal) {
        if (context == null) {
            return;
        }
        try {
            SharedPreferences sp = getSharedPreferences(context);
            SharedPreferences.Editor editor = sp.edit();
            try {
                //AC进程
                if (ac30Configs != null && !ac30Configs.isEmpty()) {
                    for (int i = 0; i < ac30Configs.size(); i++) {
                        AdrConfigBean ar = ac30Configs.get(i);
                        float curCache = sp.getFloat(ar.getEventName(), 0);
                        //AC进程事件一直上报
                        curCache = (float) (curCache + curVal);
                        if (!ar.isSingleEvent()) {
                            if (curCache >= ar.getValueThreshold()) {
                                logRevenueEvent(curCache, ar.getEventName(), ar.isSingleEvent(), ar.getTimeLimit());
                                AdLogger.debug("zzz ac30 roi curCache = " + curCache + ", curVal = " + curVal + ", event = " + ar.getEventName());
                                editor.putFloat(ar.getEventName(), 0);
                            } else {
                                editor.putFloat(ar.getEventName(), curCache);
                            }
                            editor.apply();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // With no recorded install time this is 0, so the elapsed value is the whole epoch
            // time and the window check fails unless timeLimit exceeds the hours since the epoch.
            long installTime = getAppInstallTime(context);
            long now = System.currentTimeMillis();
            //监控24小时内的价值
            if (adr24HourConfigs != null && !adr24HourConfigs.isEmpty()) {
                AdrConfigBean adrConfigBean = adr24HourConfigs.get(0);
                int timeLimit = adrConfigBean.getTimeLimit();
                // Example: timeLimit 24 and install 10 hours ago gives 36,000,000 ms, below
                // 86,400,000, so the revenue is accumulated.
                if ((now - installTime) > 0 && (now - installTime) < timeLimit * HOUR_MILLIS) {
                    AdLogger.debug("zzz adr24hours event...");
                    accumulateAdrEvents(context, curVal, adr24HourConfigs);
                }
            }

            //监控48小时内的价值
            if (adr48HourConfigs != null && !adr48HourConfigs.isEmpty()) {
                AdrConfigBean adrConfigBean = adr48HourConfigs.get(0);
                int timeLimit = adrConfigBean.getTimeLimit();
                if ((now - installTime) > 0 && (now - installTime) < timeLimit * HOUR_MILLIS) {
                    AdLogger.debug("zzz adr48hours event...");
                    accumulateAdrEvents(context, curVal, adr48HourConfigs);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Batches small impression values: 0.004 then 0.007 give 0.011, which reaches 0.01, is logged
     * as one event, and resets the cache to 0.
     */
    private static void accumulateTroasRevenue(Context context, double curVal) {
        if (context == null) {
            return;
        }
        try {
            SharedPreferences sp = getSharedPreferences(context);
            SharedPreferences.Editor editor = sp.edit();
            float curCache = sp.getFloat(TROAS_CACHE_KEY, 0);
            curCache = (float) (curCache + curVal);
            if (curCache >= 0.01) {
                logTotalAdsRevenue(curCache);
                editor.putFloat(TROAS_CACHE_KEY, 0);
            } else {
                editor.putFloat(TROAS_CACHE_KEY, curCache);
            }
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same batching as accumulateTroasRevenue, with its own key, for purchase amounts and ad
     * values passed through trackPurchaseAd.
     */
    private static void accumulateSubsTroasRevenue(Context context, double curVal) {
        if (context == null) {
            return;
        }
        try {
            SharedPreferences sp = getSharedPreferences(context);
            SharedPreferences.Editor editor = sp.edit();
            float curCache = sp.getFloat(SUBS_TROAS_CACHE_KEY, 0);
            curCache = (float) (curCache + curVal);
            if (curCache >= 0.01) {
                AdLogger.debug("zzz purchaseAndAds val = " + curCache);
                logTotalBuyAdsRevenue(curCache);
                editor.putFloat(SUBS_TROAS_CACHE_KEY, 0);
            } else {
                editor.putFloat(SUBS_TROAS_CACHE_KEY, curCache);
            }
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void logTotalAdsRevenue(float value) {
        try {
            Bundle bundle = new Bundle();
            bundle.putDouble("value", value);
            bundle.putString("currency", "USD");
            FirebaseAnalytics.getInstance(AdSdk.context).logEvent("Total_Ads_Revenue_001", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void logTotalBuyAdsRevenue(float value) {
        try {
            Bundle bundle = new Bundle();
            bundle.putDouble("value", value);
            bundle.putString("currency", "USD");
            //记录总的广告和购买价值
            FirebaseAnalytics.getInstance(AdSdk.context).logEvent("Total_Buy_Ads_Revenue_001", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps one running total under the first element's event name and the highest fired tier
     * under last_level_ plus that name. Unlike the ac30 counters, the total is never reset, so
     * each tier fires once; tiers fire as in accumulateOneDayRevenue, several per call if one
     * value crosses them.
     */
    private static void accumulateAdrEvents(Context context, double curVal, ArrayList<AdrConfigBean> adrDataList) {
        try {
            if (context == null || adrDataList == null || adrDataList.isEmpty()) {
                return;
            }
            SharedPreferences sp = getSharedPreferences(context);
            SharedPreferences.Editor editor = sp.edit();
            AdrConfigBean configBean = adrDataList.get(0);
            String eventName = configBean.getEventName();
            String levelKey = "last_level_" + eventName;
            int lastLevel = sp.getInt(levelKey, -1);
            float lastVal = sp.getFloat(eventName, 0);
            AdLogger.debug("zzz", "AC25 event lastLevel = " + lastLevel + ", revenue = " + curVal + ", lastVal = " + lastVal);
            float adVal = (float) (lastVal + curVal);
            editor.putFloat(eventName, adVal);
            editor.apply();
            // Once the last tier has fired, only the total keeps growing.
            if (lastLevel >= adrDataList.size() - 1) {
                //说明已经达到最高级了，不用再按级上报累计总消耗
                return;
            }
            int newLevel = -1;
            for (int i = 0; i < adrDataList.size(); i++) {
                //如果当前等级小于此等级，并且广告价值刚好大于此等级的价值阈值，则说明达到了当前等级
                if (lastLevel < i && lastVal < adrDataList.get(i).getValueThreshold() && adVal >= adrDataList.get(i).getValueThreshold()) {
                    AdrConfigBean curBean = adrDataList.get(i);
                    String curEventName = curBean.getEventName();
                    AdLogger.debug("zzz", "打点AC25：" + curEventName + ", adVal = " + adVal);
                    logRevenueEvent(adVal, curEventName, curBean.isSingleEvent(), curBean.getTimeLimit());
                    newLevel = i;
                }
            }
            if (newLevel > -1) {
                editor.putInt(levelKey, newLevel).apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty event names are dropped; value is the running total that reached the threshold, not
     * the single impression.
     */
    private static void logRevenueEvent(double totalRevenue, String eventName, boolean singleEvent, int timeLimit) {
        try {
            if (TextUtils.isEmpty(eventName)) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putDouble("value", totalRevenue);
            bundle.putString("currency", "USD");
            bundle.putBoolean("single_event", singleEvent);
            bundle.putFloat("multi_shots_rate", 1f);
            bundle.putInt("time_limit", timeLimit);
            FirebaseAnalytics.getInstance(AdSdk.context).logEvent(eventName, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 记录App第一次安装的时间
     */
    public static void recordAppInstallTime(Context context) {
        if (getAppInstallTime(context) == 0) {
            if (testMode) {
                getSharedPreferences(context).edit().putLong(APP_INSTALL_TIME_KEY,
                        System.currentTimeMillis() - 60 * 60 * 1000).apply();
            } else {
                getSharedPreferences(context).edit().putLong(APP_INSTALL_TIME_KEY,
                        System.currentTimeMillis()).apply();
            }
        }
    }

    public static boolean isTestMode() {
        return testMode;
    }

    public static void setTestMode(boolean testMode) {
        AdRevenueTracker.testMode = testMode;
    }

    /**
     * Sends a parameterless event to all three sinks; BigQueryReporter receives empty strings for
     * its three extra fields.
     */
    public static void logEvent2(String event) {
        try {
            BigQueryReporter.getInstance().reportEvent(event, "", "", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Bundle bundle = new Bundle();
            FirebaseAnalytics.getInstance(AdSdk.context).logEvent(event, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            FlurryAgent.logEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * pval is also passed as BigQueryReporter's first extra field, while pkey goes only to
     * Firebase and Flurry.
     */
    public static void logEventWithParam(String event, String pkey, String pval) {
        try {
            BigQueryReporter.getInstance().reportEvent(event, pval, "", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Bundle bundle = new Bundle();
            bundle.putString(pkey, pval);
            FirebaseAnalytics.getInstance(AdSdk.context).logEvent(event, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Map<String, String> pms = new HashMap<>();
            pms.put(pkey, pval);
            FlurryAgent.logEvent(event, pms);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
