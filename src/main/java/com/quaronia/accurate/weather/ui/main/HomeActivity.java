/*
 * Hosts the weather screen: on a fresh start it adds MainFragment and a SplashFragment over it in
 * one container, and removes the splash when it reports finishing. It schedules background work,
 * listens on the event bus for notice events and shows at most one notice dialog at a time,
 * guarded by dialogShown. The EXTRA_ACTION_FROM value set by the static start and pending-intent
 * helpers picks the analytics label logged on entry. Back presses go to the splash, then
 * MainFragment, and finally finish the activity.
 */
package com.quaronia.accurate.weather.ui.main;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.quaronia.accurate.weather.AppContext;
import com.quaronia.accurate.weather.ResourceIds;
import com.quaronia.accurate.weather.databinding.LibWeatherActivityHomeBinding;
import com.quaronia.accurate.weather.rx.EventBus;
import com.quaronia.accurate.weather.rx.error.ErrorToEmptyTransformer;
import com.quaronia.accurate.weather.rx.event.EventMessage;
import com.quaronia.accurate.weather.rx.util.Live;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.quaronia.accurate.weather.util.AnalyticsUtils;
import com.quaronia.accurate.weather.util.InterstitialAdHelper;

public class HomeActivity extends BaseActivity implements SplashFragment.SplashFinishListener {

    public static final String EXTRA_ACTION_FROM = "LIB_WEATHER_KEY_ACTION_FROM";
    public static final String ACTION_FROM_NOTIFICATION = "ACTION_FROM_NOTIFICATION";
    public static final String ACTION_FROM_PUSH_NOTIFICATION = "ACTION_FROM_PUSH_NOTIFICATION";
    public static final String ACTION_FROM_ALERT_NOTIFICATION = "ACTION_FROM_ALERT_NOTIFCATION";
    private LibWeatherActivityHomeBinding binding;
    private HomeViewModel viewModel;
    private SplashFragment splashFragment;

    /**
     * FLAG_IMMUTABLE is added from Android 12 on, where a PendingIntent must declare its
     * mutability. Intents that differ only in extras match the same PendingIntent, so distinct
     * requestCodes keep one per source, and FLAG_UPDATE_CURRENT otherwise overwrites the extra.
     */
    public static PendingIntent createPendingIntent(Context context, String actionFrom, int requestCode) {
        int flags;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        } else {
            flags = PendingIntent.FLAG_UPDATE_CURRENT;
        }

        // 未提供启动Intent时构造HomeActivity的Intent
        final Intent launchIntent = AppContext.getLaunchIntent();
        Intent intent = launchIntent != null ? launchIntent : new Intent(context, HomeActivity.class);
        intent.putExtra(EXTRA_ACTION_FROM, actionFrom);
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }

    private void setupMainFragment() {
        // commitNow adds MainFragment synchronously, before the splash is added to the same
        // container, so the splash is drawn above it.
        getSupportFragmentManager().beginTransaction()
                .add(ResourceIds.ViewIds.fragment_container, MainFragment.newInstance(), "MainFragment")
                .commitNowAllowingStateLoss();
        setupSplashFragment();
    }

    /**
     * Set before a notice dialog is shown and reset by DismissCallback when either button is
     * pressed; while true, further notice events are ignored.
     */
    boolean dialogShown = false;

    private void onNoticeEvent(EventMessage message) throws Exception {
        // Only event 1 is handled; every other event code falls through and is ignored.
        switch (message.event) {
            case 1:
                // 显示提示
                if (isFinishing() || isDestroyed() || dialogShown) {
                    return;
                }

                dialogShown = true;
                CommonDialog.showWithButton(
                        getSupportFragmentManager(),
                        getString(ResourceIds.StringIds.notice_title),
                        getString(ResourceIds.StringIds.notice_message),
                        getString(android.R.string.ok),
                        new DismissCallback(this)
                );

                break;
        }
    }

    private void setupSplashFragment() {
        splashFragment = SplashFragment.newInstance(isAnim -> {
            onSplashFinished(isAnim);
        });

        // This commit is asynchronous and allows state loss, so it does not throw if state has
        // already been saved.
        getSupportFragmentManager().beginTransaction().add(ResourceIds.ViewIds.fragment_container, splashFragment, "SplashFragment").commitAllowingStateLoss();

        getWindow().setBackgroundDrawable(null);
    }

    /**
     * Callback through the SplashFinishListener interface; the lambda passed to newInstance
     * reaches the same method.
     */
    @Override
    public void onFinish(boolean isAnim) {
        onSplashFinished(isAnim);
    }

    /**
     * Can be reached from both the lambda and onFinish; nulling splashFragment makes the removal
     * happen once, while the interstitial helper is called on every invocation.
     */
    private void onSplashFinished(boolean isAnim) {
        InterstitialAdHelper.showInterstitialWithLimit(this, "lib_weather");

        if (splashFragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (isAnim) {
                // Enter animation 0 means none; splash_exit plays on the removed splash.
                transaction.setCustomAnimations(0, ResourceIds.AnimIds.splash_exit);
            }
            transaction.remove(splashFragment).commitAllowingStateLoss();
            splashFragment = null;
        }
    }

    @Override
    @SuppressLint("CheckResult")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, ResourceIds.LayoutIds.lib_weather_activity_home);
        // ViewModelProviders.of(this) scopes the model to this activity, so the same instance
        // survives configuration changes.
        viewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        // On recreation the FragmentManager restores both fragments itself, so adding them again
        // would stack duplicates.
        if (savedInstanceState == null) {
            setupMainFragment();
        } else {
            // A splash restored by the system reports to this activity through onFinish.
            splashFragment = (SplashFragment) getSupportFragmentManager().findFragmentByTag("SplashFragment");
        }
        // Schedules the background weather updates, pushes and alert checks.
        AppContext.initWork();

        EventBus.getInstance()
                .toObservable(EventMessage.class)
                .compose(Live.create(this))
                .compose(ErrorToEmptyTransformer.getInstance())
                .subscribe(this::onNoticeEvent);

        // 进入统计
        String actionFrom = getIntent().getStringExtra(EXTRA_ACTION_FROM);
        // equals on the constant tolerates a missing extra: a null value falls through to the
        // final branch.
        if (ACTION_FROM_NOTIFICATION.equals(actionFrom)) {
            AnalyticsUtils.logEventWithParam("打开天气", "进入天气", "通知栏进入天气");
        } else if (ACTION_FROM_PUSH_NOTIFICATION.equals(actionFrom)) {
            AnalyticsUtils.logEventWithParam("打开天气", "进入天气", "推送通知栏进入天气");
        } else if (ACTION_FROM_ALERT_NOTIFICATION.equals(actionFrom)) {
            AnalyticsUtils.logEventWithParam("打开天气", "进入天气", "alert通知栏进入天气");
        } else {
            AnalyticsUtils.logEventWithParam("打开天气", "进入天气", "开屏页进入天气");
        }
    }

    /**
     * Exceptions from the fragment handlers are caught and printed, leaving the activity open
     * instead of finishing.
     */
    @Override
    public void onBackPressed() {
        try {
            // 1 先处理splash的返回键
            if (splashFragment != null && splashFragment.onBackPressed()) {
                return;
            }

            // 2 再由MainFragment处理返回键
            MainFragment mainFragment = (MainFragment) getSupportFragmentManager().findFragmentByTag("MainFragment");
            if (mainFragment != null && mainFragment.onBackPressed()) {
                return;
            }

            // 3 都没有消费就由自己来处理
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts without EXTRA_ACTION_FROM, so onCreate logs the default entry label.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        context.startActivity(intent);
    }

    public static void startFromAction(Context context, String actionFrom) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra(EXTRA_ACTION_FROM, actionFrom);
        context.startActivity(intent);
    }
}
