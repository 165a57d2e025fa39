package com.welvavik.pressure.bp;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;

import analytics.Analytics;
import app.network.auth.AiModel;
import app.util.AppLogger;

import com.quaronia.accurate.weather.AppContext;
import com.tencent.mmkv.MMKV;
import com.vellaria.ad.manager.AdConfigHolder;
import com.vellaria.ad.manager.AdSdk;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;
import com.welvavik.pressure.bp.data.RemoteConfigManager;
import com.welvavik.pressure.bp.settings.SettingsPrefs;

/**
 * The Application: start-up of the modules, and the activity currently in front (the last one
 * resumed, cleared when it pauses).
 */
public class App extends Application implements AppContext.AppProvider {
    /**
     * Null until onCreate runs.
     */
    private static App instance;
    private Activity currentActivity;

    public static App getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any module starts, since getInstance and getAppContext return null until this
        // line.
        instance = this;
        // Registered before any activity exists, so tracking begins with the first one.
        registerActivityLifecycleCallbacks(new CurrentActivityTracker());
        // MMKV has to be initialised before any MMKV instance is opened.
        MMKV.initialize(this);
        AppContext.init(this);
        AppLogger.initLogger();
        // The system property "app.baseUrl" points the server calls elsewhere (a test's local server).
        Analytics.init(this, System.getProperty("app.baseUrl", ApiUrls.getBaseUrl()), AiModel.AiChatGPT, AiChatConfig.encryptedConfigFile);
        // setSlotId is the unit of InterstitialAdManager (the splash ad), setPlacement the one of
        // InterstitialAdManager2; a VIP gets no ads from the start, as BillingHelper sets later.
        AdSdk.init(new AdConfigHolder.Builder()
                .setContext(this)
                .setSlotId(getString(R.string.interstitial_id))
                .setPlacement(getString(R.string.interstitial_id))
                .setTestMode(BuildInfo.TEST_ADS || SettingsPrefs.isVip(this))
                .build());
        // Fetched last, once the modules above are up.
        RemoteConfigManager.getInstance().fetchConfig();
    }

    @Override
    public Typeface getRegularTypeface() {
        // The regular face is the medium one, as is the light face below.
        return TypefaceCache.getMediumTypeface();
    }

    @Override
    public Typeface getBoldTypeface() {
        return TypefaceCache.getBoldTypeface();
    }

    @Override
    public Typeface getLightTypeface() {
        return TypefaceCache.getMediumTypeface();
    }

    /**
     * Weather notifications open the app through the splash screen, which hands them on to the
     * weather screen.
     */
    @Override
    public Intent getLaunchIntent() {
        // 0 is passed as the third argument alongside the weather push constant.
        return SplashActivity.createIntent(this, AppConstants.WEATHER_PUSH, 0);
    }

    private class CurrentActivityTracker implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            currentActivity = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
            // Cleared only when the activity pausing is still the current one, so a later resume
            // of another activity is not undone. Between a pause and the next resume,
            // getCurrentActivity returns null.
            if (currentActivity == activity) {
                currentActivity = null;
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
