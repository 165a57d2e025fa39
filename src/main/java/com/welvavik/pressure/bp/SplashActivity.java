/*
 * Shows the launch screen with a progress animation while an interstitial ad loads, then routes to
 * the next screen. onCreate updates launch counters and reads the intent extras. It then either
 * waits a fixed minimum, when the user is VIP or an ad is already ready, or requests an ad and
 * checks every 500 ms until a load result has arrived and the minimum time has passed, or until
 * the timeout. onLoaded and onLoadFailed record the first result in shared timing fields.
 * animateAndFinish runs the bar to full, and when that ends navigateNext logs the ad outcome and
 * starts the language guide, or the main screen with an article or weather screen when the push
 * calls for one.
 */
package com.welvavik.pressure.bp;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quaronia.accurate.weather.rx.ObservableSchedulers;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import com.welvavik.pressure.bp.beans.AlarmType;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.common.utils.Analytics;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtil;
import com.welvavik.pressure.bp.databinding.ActivitySplashBinding;
import com.welvavik.pressure.bp.notification.NotificationService;
import com.welvavik.pressure.bp.settings.LanguageSettingActivity;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.welvavik.pressure.bp.ui.info.InfoViewModel;
import com.welvavik.pressure.bp.worker.HealthNotifier;
import com.vellaria.ad.manager.AdManagerListener;
import com.vellaria.ad.manager.InterstitialAdManager;
import com.vellaria.ad.manager.NativeAdManager;
import com.quaronia.accurate.weather.ui.main.HomeActivity;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Registered with InterstitialAdManager only while waiting for a requested ad, so load results
 * reach onLoaded and onLoadFailed.
 */
public class SplashActivity extends BaseActivity implements AdManagerListener {

    /**
     * The first two keys match MainActivity's names. The create methods write them and
     * readIntentExtras reads them.
     */
    private final static String keyComeFrom = "KEY_COME_FROM";
    private final static String keyAction = "KEY_ACTION";
    private final static String keyInsightsIndex = "KEY_INSIGHTS_INDEX";

    /** Push / shortcut source tag. */
    private String comeFrom;
    /** Last notification action. Defined by [@AlarmType]. */
    @AlarmType
    private int action = 0;
    /** Index selecting which Insight article to open (used by the insights push deep-link). */
    private int insightsIndex = 0;
    /** Longest time to wait for the splash ad. */
    private long timeoutMillis = 15000L;
    /** Shortest time the splash stays on screen. */
    private long minDisplayMillis = 2000L;
    /** Time the ad request started, or -1 if no request was made. */
    private long adRequestStart = -1L;
    /** Time the ad load result arrived, or -1 if none yet. */
    private long adResultTime = -1L;
    /**
     * Meaningful only once adResultTime has been set.
     */
    private boolean adLoaded = false;

    /**
     * Show and dismiss events need no handling here; only load results matter.
     */
    @Override
    public void onShown() {

    }

    @Override
    public void onDismissed() {

    }

    @Override
    public void onBackPressed() {
        // Intentionally empty: back press is disabled on the splash screen.
    }

    private ActivitySplashBinding binding;

    private Disposable subscription;
    private ValueAnimator loadingValueAnimator;

    /**
     * Progress runs from 0 to 1000, and the closing animation's length is derived from it.
     */
    private final int maxProgress = 1000;

    // -------------------------------------------------------------------------
    public static Intent createIntent(Context context, String comeFrom, int action) {
        Intent splashIntent = new Intent(context, SplashActivity.class);
        // NEW_TASK with CLEAR_TASK replaces the existing task with the splash.
        splashIntent.putExtra(keyComeFrom, comeFrom);
        splashIntent.putExtra(keyAction, action);
        // Start in a fresh task.
        splashIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        splashIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return splashIntent;
    }

    /** Create a splash intent for the AI Doctor credits push notification. */
    public static Intent createCreditsIntent(Context context) {
        Intent splashIntent = new Intent(context, SplashActivity.class);
        // No action extra, so readIntentExtras yields 0, and MainActivity opens the AI doctor tab
        // for this source.
        splashIntent.putExtra(keyComeFrom, AppConstants.CREDITS_PUSH);
        splashIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        splashIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return splashIntent;
    }

    /** Create a splash intent for the insights push notification (deep-links to a given article). */
    public static Intent createInsightsIntent(Context context, int type, int index) {
        Intent splashIntent = new Intent(context, SplashActivity.class);
        splashIntent.putExtra(keyComeFrom, AppConstants.INSIGHTS_PUSH);
        // type picks the article category list in navigateNext, and index picks the article inside
        // it.
        splashIntent.putExtra(keyAction, type);
        splashIntent.putExtra(keyInsightsIndex, index);
        splashIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        splashIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return splashIntent;
    }

    // -------------------------------------------------------------------------
    private void animateAndFinish() {
        // Stop the polling first so neither a later tick nor the range's completion calls this
        // again.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        // Remove the listener so a late load result is not recorded after the decision.
        InterstitialAdManager.getInstance().removeListener(this);

        // With no binding or no animator, the activity finishes at once, without navigateNext.
        if (binding == null) {
            finish();
            return;
        }
        if (loadingValueAnimator == null) {
            finish();
            return;
        }

        // Read the current value before cancelling so the new animation continues from where the
        // bar stands.
        int progress = (int) loadingValueAnimator.getAnimatedValue();
        loadingValueAnimator.removeAllListeners();
        loadingValueAnimator.removeAllUpdateListeners();
        loadingValueAnimator.cancel();

        // Animate from the current progress to maxProgress before moving on.
        loadingValueAnimator = ValueAnimator.ofInt(progress, maxProgress);
        // Example: progress 300 gives 500 - 30 = 470 ms; from 0 it takes 500 ms, and from 1000 it
        // takes 400 ms.
        loadingValueAnimator.setDuration(500 - progress / 10);
        loadingValueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                navigateNext();
            }
        });
        loadingValueAnimator.start();
    }

    /**
     * Report the splash ad result, then decide the next destination:
     *   1. Language setting guide when due.
     *   2. Otherwise MainActivity, plus the info article for insights pushes
     *      or the weather screen for weather pushes.
     */
    private void navigateNext() {
        // adRequestStart still -1 means no request was made (VIP or an ad already ready); that
        // case is logged as HasAd. A request with no result is logged as NoResult.
        if (adRequestStart == -1) {
            Analytics.logEvent("SplashInters", "request_result", "HasAd");
        } else if (adResultTime == -1) {
            // 加载结果未回调
            Analytics.logEvent("SplashInters", "request_result", "NoResult");
        } else {
            Analytics.logEvent("SplashInters", "request_result", adLoaded ? "AdLoaded" : "AdFailed");
            new StringBuilder().append("request_result: ").append(adLoaded ? "AdLoaded" : "AdFailed").toString();
            // The wait is rounded up to whole seconds. Example: 2300 ms gives 3 and "suc_3";
            // anything over 30 becomes "30_".
            int time = (int) Math.ceil((adResultTime - adRequestStart) / 1000f);
            Analytics.logEvent("SplashInters", "load_time", (adLoaded ? "suc_" : "failed_") + (time > 30 ? "30_" : String.valueOf(time)));
            new StringBuilder().append("load_time: ").append(adLoaded ? "suc_" : "failed_").append(time).toString();
        }

        // 启动语言设置页
        if (SettingsPrefs.canShowSplashGuide(SplashActivity.this)) {
            // 闪屏引导页
            LanguageSettingActivity.start(SplashActivity.this);
        } else if (AppConstants.INSIGHTS_PUSH.equals(comeFrom)) {
            // The main screen is started first so the article opens above it and back returns to
            // the main screen.
            MainActivity.startWithAction(SplashActivity.this, comeFrom, action);
            InfoViewModel infoViewModel = new InfoViewModel();
            // The blood-pressure list is the default. Action 2 uses it too, and any action outside
            // 0 to 3 keeps it.
            ArrayList<InfoCateModel> categories = infoViewModel.getBloodPressureCategories();
            switch (action) {
                case 0:
                    categories = infoViewModel.getBloodPressureCategories();
                    break;
                case 1:
                    categories = infoViewModel.getDiabetesCategories();
                    break;
                case 2:
                    categories = infoViewModel.getBloodPressureCategories();
                    break;
                case 3:
                    categories = infoViewModel.getWeightCategories();
                    break;
            }
            // The index wraps by remainder: index 7 with 5 categories opens item 2.
            InfoDetailActivity.start(SplashActivity.this, categories.get(insightsIndex % categories.size()));
        } else if (AppConstants.WEATHER_PUSH.equals(comeFrom)) {
            MainActivity.startWithAction(SplashActivity.this, comeFrom, action);
            // The weather screen gets its own action value from a separate extra.
            HomeActivity.startFromAction(SplashActivity.this, getIntent().getStringExtra("LIB_WEATHER_KEY_ACTION_FROM"));
        } else {
            MainActivity.startWithAction(SplashActivity.this, comeFrom, action);
        }
        // The splash finishes after any of these starts.
        finish();
    }

    private void readIntentExtras() {
        try {
            Intent i = getIntent();
            // With no intent, the field defaults stay in place.
            if (i != null) {
                comeFrom = i.getStringExtra(keyComeFrom);
                action = i.getIntExtra(keyAction, 0);
                insightsIndex = i.getIntExtra(keyInsightsIndex, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onCountTick(Long aLong) throws Exception {
        // Wait until at least minDisplayMillis has passed.
        if (aLong < (minDisplayMillis / 500)) {
            return;
        }

        // Without a result yet, the wait continues until a later tick or the range's completion.
        if (adResultTime != -1) {
            animateAndFinish();
        }
    }

    @Override
    public void onLoadFailed() {
        // AdManager 加载结果回调
        if (adRequestStart != -1 && adResultTime == -1) {
            adResultTime = System.currentTimeMillis();
            adLoaded = false;
        }
    }

    @Override
    public void onLoaded() {
        // AdManager 加载结果回调
        if (adRequestStart != -1 && adResultTime == -1) {
            adLoaded = true;
            adResultTime = System.currentTimeMillis();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Dark status bar icons.
        StatusBarUtils.setLightMode(SplashActivity.this, true);

        try {
            // Prepare the native ad for the guide wall.
            if (SettingsPrefs.canShowSplashGuide(this)) {
                NativeAdManager nativeAdManager = NativeAdManager.getInstanceBySlot(
                        getString(R.string.slot_native_wall), getString(R.string.admob_native_wall_id), "");
                nativeAdManager.disableAutoRefresh();
            }

            // Record the first launch time, then bump the launch counter.
            if (SettingsPrefs.LaunchStore.getLaunchCount(this) == 0 && SettingsPrefs.LaunchStore.getLaunchTime(this) == 0L) {
                SettingsPrefs.LaunchStore.saveLaunchTime(this);
            }
            SettingsPrefs.LaunchStore.incrementLaunchCount(this);

            HealthNotifier.refresh();
            NotificationService.start(this);

            readIntentExtras();

            // Start the progress bar animation over the configured timeout window.
            loadingValueAnimator = ValueAnimator.ofInt(0, maxProgress);
            // The bar's length equals the ad timeout; animateAndFinish replaces it with a short
            // run to full.
            loadingValueAnimator.setDuration(timeoutMillis);
            loadingValueAnimator.start();

            // Skip the ad wait for VIP users or when an ad is already ready.
            if (SettingsPrefs.isVip(this) || InterstitialAdManager.getInstance().isAdReady()) {
                ThreadUtil.postDelayed2(this::animateAndFinish, minDisplayMillis);
            } else {
                // Request an ad and wait for its result.
                InterstitialAdManager.getInstance().addListener(this);
                InterstitialAdManager.getInstance().requestAd();
                // Setting the start time marks that a request was made, which the load callbacks
                // and navigateNext check.
                adRequestStart = System.currentTimeMillis();

                // intervalRange(0, 30, 0, 500) emits ticks 0 to 29 every 500 ms from the start,
                // the last at 14500 ms, then completes. The completion finishes the splash even if
                // no result arrived.
                subscription = Observable.intervalRange(0, timeoutMillis / 500, 0, 500, TimeUnit.MILLISECONDS)
                        .compose(ObservableSchedulers.getObservableIoToMain())
                        .doOnComplete(this::animateAndFinish)
                        .subscribe(this::onCountTick);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Release the tick subscription, the animator and the ad listener, in case the
            // activity is destroyed while still waiting.
            if (subscription != null && !subscription.isDisposed()) {
                subscription.dispose();
            }
            if (loadingValueAnimator != null) {
                loadingValueAnimator.removeAllListeners();
                loadingValueAnimator.removeAllUpdateListeners();
                loadingValueAnimator.cancel();
                loadingValueAnimator = null;
            }
            InterstitialAdManager.getInstance().removeListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
