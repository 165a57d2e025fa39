/*
 * Runs a rewarded ad and keeps a daily credit count. showRewardAd shows an ad at once if one is
 * ready; otherwise it loads one and shows it when loading finishes, with this ViewModel receiving
 * the show callbacks. A load or show failure sets loadFailed and an opened ad sets adOpened, both
 * exposed as LiveData for the screen to observe. An earned reward adds credits in
 * SettingsPrefs.CreditStore. hasEnoughCredits reads that store and resets it when a new day
 * starts.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.util.AppLogger;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.util.DateUtils;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.vellaria.ad.manager.RewardAdManager;

public class AdViewModel extends ViewModel implements RewardAdManager.RewardCallback {
    private static final String TAG = "AdViewModel";
    /**
     * True only between starting a load and the next callback, so an ad that finishes loading
     * after a dismissal, a failure or a reward is not shown.
     */
    private boolean waitingForReward = false;
    private final MutableLiveData<Boolean> loadFailed;
    private final MutableLiveData<Boolean> adOpened;
    /**
     * hasEnoughCredits is true once the stored count reaches this value: 99 gives false and 100
     * gives true.
     */
    private static final int CREDIT_THRESHOLD = 100;


    public AdViewModel() {
        loadFailed = new MutableLiveData<>(false);
        adOpened = new MutableLiveData<>(false);
    }

    @Override
    public void onAdDismissed() {
        AppLogger.error(TAG, "onRewardedAdClosed");
        waitingForReward = false;
    }

    @Override
    public void onAdShown() {
        AppLogger.error(TAG, "onRewardedAdOpened");
        waitingForReward = false;
        adOpened.setValue(true);
    }

    @Override
    public void onAdFailedToShow(AdError adError) {
        AppLogger.error(TAG, "onRewardedAdFailedToShow");
        waitingForReward = false;
        // Show errors set the same flag as load errors, so observers get one failure signal for
        // both.
        loadFailed.setValue(true);
    }

    /**
     * If the stored credit time is not today, the time is set to now and the count to 0, and the
     * method returns true without checking the count. On the same day it returns whether the count
     * is at least CREDIT_THRESHOLD.
     */
    public boolean hasEnoughCredits() {
        App app = App.getInstance();
        if (!DateUtils.isSameDay(SettingsPrefs.CreditStore.getCreditTime(app), System.currentTimeMillis())) {
            AppLogger.error("Morgan", "第二天啦～全部清零！！！！");
            SettingsPrefs.CreditStore.saveCreditTime(app);
            SettingsPrefs.CreditStore.setCredits(app, 0);
            return true;
        }
        return SettingsPrefs.CreditStore.getCreditCount(app) < CREDIT_THRESHOLD ? false : true;
    }

    public LiveData<Boolean> getLoadFailed() {
        return loadFailed;
    }

    public LiveData<Boolean> getAdOpened() {
        return adOpened;
    }

    public void showRewardAd(Activity activity) {
        if (RewardAdManager.getInstance().isReady()) {
            RewardAdManager.getInstance().show(activity, "GetMoreCreditDialog", this);
            return;
        }
        waitingForReward = true;
        RewardAdManager.getInstance().setAdUnitId(activity.getResources().getString(R.string.reward_id));
        RewardAdManager.getInstance().load(new RewardAdManager.RewardLoadCallback() {
            @Override
            public void onAdLoaded() {
                AppLogger.error(TAG, "onRewardedAdLoaded");
                if (waitingForReward) {
                    RewardAdManager.getInstance().show(activity, "GetMoreCreditDialog", AdViewModel.this);
                }

            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                AppLogger.error(TAG, "onRewardedAdFailedToLoad, err = " + adError);
                waitingForReward = false;
                loadFailed.setValue(true);
            }
        });
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem reward) {
        AppLogger.error(TAG, "onUserEarnedReward");
        waitingForReward = false;
        SettingsPrefs.CreditStore.addFiveCredits(App.getInstance());
    }
}
