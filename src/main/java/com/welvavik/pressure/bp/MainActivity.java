/*
 * Hosts the app's four bottom tabs (home, AI doctor, info, settings) in one container. Each tab
 * fragment is created on first use, and a switch hides the other three and shows the chosen one.
 * onCreate reads the launch source and notification action from the intent, builds the tabs and
 * the banner ad, then lets handleLaunchAction log the open and pick the starting tab before
 * background work is scheduled. The four fragment fields are the shared state: the show and hide
 * helpers read and fill them, and after recreation they are re-bound to restored fragments. A back
 * press goes first to a visible fragment, then to a two-step exit guard.
 */
package com.welvavik.pressure.bp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.util.AdLogger;
import com.quaronia.accurate.weather.rx.ObservableSchedulers;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.AlarmType;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.billing.BillingHelper;
import com.quaronia.accurate.weather.ui.common.BackPressListener;
import com.welvavik.pressure.bp.common.utils.Analytics;
import com.welvavik.pressure.bp.common.utils.PageTracker;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.data.LocalDataRepository;
import com.welvavik.pressure.bp.databinding.ActivityMainBinding;
import com.welvavik.pressure.bp.databinding.ViewTabItemBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.aidoctor.AiDoctorFragment;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.ExitDialogFragment;
import com.welvavik.pressure.bp.ui.home.HomeFragment;
import com.welvavik.pressure.bp.ui.info.InfoFragment;
import com.welvavik.pressure.bp.ui.setting.SettingFragment;
import com.welvavik.pressure.bp.worker.InsightsPushWorker;
import com.welvavik.pressure.bp.worker.LocalPushWorker;
import com.welvavik.pressure.bp.worker.ReminderTaskWorker;
import com.welvavik.pressure.bp.worker.ReportPushWorker;
import com.google.android.material.tabs.TabLayout;
import com.vellaria.ad.manager.AdBannerView;
import com.vellaria.ad.manager.InterstitialAdManager;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MainActivity extends BaseActivity {

    /**
     * Extra keys written by the static launchers below and read back in onCreate under the same
     * names.
     */
    private final static String keyFromGuide = "KEY_FROM_GUIDE";
    private final static String keyComeFrom = "KEY_COME_FROM";
    private final static String keyAction = "KEY_ACTION";

    /**
     * Null until onCreate inflates the layout, which is why onResume checks it before use.
     */
    private ActivityMainBinding binding;
    private HomeFragment homeFragment;
    private AiDoctorFragment aiDoctorFragment;
    private InfoFragment infoFragment;
    private SettingFragment settingFragment;

    /**
     * True during the two seconds after the first back press; a second press inside that window
     * exits without showing the dialog again.
     */
    private boolean  exitPending = false;
    /** Who triggered this launch (push source, splash, etc.). Used for analytics and tab selection. */
    private String comeFrom;
    /** Notification action passed in the launch intent (Defined by [@AlarmType]). */
    @AlarmType
    private int action = 0;
    Disposable subscription;

    // -------------------------------------------------------------------------
    // Tab switching
    // -------------------------------------------------------------------------

    private void showInfoTab() {
        // The info tab uses the blue status bar with light icons, like home and settings; only the
        // AI doctor tab switches to white.
        setStatusBarTheme(true);
        // Hide the other three first so only one tab fragment is shown in the shared container.
        hideHomeFragment();
        hideAiDoctorFragment();
        hideSettingFragment();
        // Created on the first visit only and kept afterwards, so the tab keeps its state when the
        // user returns.
        if (infoFragment == null) {
            infoFragment = new InfoFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(binding.fragmentContainer.getId(), infoFragment)
                    .commitAllowingStateLoss();
        }
        // A fragment whose add has not run yet reports isVisible false, so a new fragment also
        // gets a show transaction, and a hidden one is shown again.
        if (!infoFragment.isVisible()) {
            getSupportFragmentManager().beginTransaction()
                    .show(infoFragment)
                    .commitAllowingStateLoss();
        }
    }

    private void showSettingTab() {
        // Same pattern as showInfoTab: hide the others, add on first use, then show.
        setStatusBarTheme(true);
        hideHomeFragment();
        hideAiDoctorFragment();
        hideInfoFragment();
        if (settingFragment == null) {
            settingFragment = new SettingFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(binding.fragmentContainer.getId(), settingFragment)
                    .commitAllowingStateLoss();
        }
        if (!settingFragment.isVisible()) {
            getSupportFragmentManager().beginTransaction()
                    .show(settingFragment)
                    .commitAllowingStateLoss();
        }
    }

    // -------------------------------------------------------------------------
    // Intent launchers (static factory)
    // -------------------------------------------------------------------------

    /** Launch MainActivity after the first-time guide flow with KEY_FROM_GUIDE=true. */
    public static void startFromGuide(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // onCreate sees this flag, tracks GuideFinish and skips the splash interstitial.
        intent.putExtra(keyFromGuide, true);
        // NEW_TASK with CLEAR_TASK replaces the whole task, so back from the main screen does not
        // return to the guide.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /** Launch MainActivity directly to the home tab. */
    public static void startHome(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // No extras: comeFrom stays null, so handleLaunchAction logs a launcher open and shows the
        // home tab.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Start with the given launch source and notification action.
     * The {@code action} int must be one of the {@link com.welvavik.pressure.bp.beans.AlarmType} constants.
     */
    public static void startWithAction(Context context, String comeFrom, @AlarmType int action) {
        Intent intent = new Intent(context, MainActivity.class);
        // comeFrom drives the starting tab: an insights push opens info, a credits push opens AI
        // doctor, anything else opens home.
        intent.putExtra(keyComeFrom, comeFrom);
        intent.putExtra(keyAction, action);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    // -------------------------------------------------------------------------
    // Banner ad
    // -------------------------------------------------------------------------

    private void setupBannerAd() {
        // The callback only logs shown and failed loads; dismissal needs no handling.
        binding.bannerView.setCallback(new AdBannerView.AdBannerCallback() {
            @Override public void onAdShown()   {
                AdLogger.debug("zzz adBanner onFirstShowAd ");
            }
            @Override public void onAdDismissed() { }
            @Override public void onAdFailed()    { AdLogger.debug("zzz adBanner onAdLoadFail "); }
        });
        // The ad unit id comes from string resources and is set before loadBanner.
        binding.bannerView.setAId(getString(R.string.banner_ad_id));
        binding.bannerView.setFullWidthAd(this);
        binding.bannerView.loadBanner();
    }

    private void observeBannerVisibility() {
        // Observed with the activity as lifecycle owner, so vip-type changes show or hide the
        // banner only while the activity is alive.
        SettingsPrefs.getInstance().liveData.getVipType()
                .observe(this, this::updateBannerVisibility);
    }

    // -------------------------------------------------------------------------
    // Notification tap handling / push deep-links
    // -------------------------------------------------------------------------

    private void handleLaunchAction() {
        // Track the open event from notification tap (or plain launch).
        String from_value = comeFrom;
        // Example: comeFrom "local_push" with action 1 logs NOTI_ACTION with local_push and
        // blood_sugar, then NOTI_ACTION_local_push. An action outside 0 to 3 skips the first event
        // but still logs the second.
        if (!TextUtils.isEmpty(comeFrom)) {
            switch (action) {
                case 0:
                    Analytics.logEvent("NOTI_ACTION", from_value, AppConstants.BLOOD_PRESSURE_SOURCE);
                    break;
                case 1:
                    Analytics.logEvent("NOTI_ACTION", from_value, AppConstants.BLOOD_SUGAR_SOURCE);
                    break;
                case 2:
                    Analytics.logEvent("NOTI_ACTION", from_value, AppConstants.HEART_RATE_SOURCE);
                    break;
                case 3:
                    Analytics.logEvent("NOTI_ACTION", from_value, AppConstants.WEIGHT_WBI_SOURCE);
                    break;
                default:
                    break;
            }
            Analytics.logEvent("NOTI_ACTION_" + comeFrom);
        }else{
            // A null or empty comeFrom means a plain launcher start.
            Analytics.logEvent("NOTI_ACTION_Launcher");
        }

        // Tab indices match the setupTabs order: 0 home, 1 AI doctor, 2 info, 3 settings. The
        // fragment is shown directly, then the tab is selected to match. Tab 0 is already selected
        // from when the tabs were added, so selecting it again only reaches onTabReselected, which
        // does not switch fragments.
        if (AppConstants.INSIGHTS_PUSH.equals(comeFrom)) {
            showInfoTab();
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(2));
        } else if (AppConstants.CREDITS_PUSH.equals(comeFrom)) {
            showAiDoctorTab();
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1));
        } else {
            showHomeTab();
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0));
        }
    }

    // -------------------------------------------------------------------------
    // TabLayout setup
    // -------------------------------------------------------------------------

    private void setupTabs() {
        // Icons and titles are parallel arrays; the loop index becomes each tab's tag, and
        // onTabSelected reads it back.
        final int[] tabIcons = {
                R.drawable.btn_tab_bp_sel,
                R.drawable.btn_tab_doctor_sel,
                R.drawable.btn_tab_info_sel,
                R.drawable.btn_tab_set_sel
        };
        final String[] tabTitles = {
                getString(R.string.home),
                getString(R.string.ai_doctor),
                getString(R.string.info),
                getString(R.string.setting)
        };

        for (int i = 0; i < tabIcons.length; i++) {
            final TabLayout.Tab tab = binding.tabLayout.newTab();
            ViewTabItemBinding tabView = ViewTabItemBinding.inflate(getLayoutInflater());
            tabView.tabIcon.setImageResource(tabIcons[i]);
            tabView.selectedTitleText.setText(tabTitles[i]);
            tabView.unselectedTitleText.setText(tabTitles[i]);
            // Only the AI doctor tab (index 1) carries a red dot. It stays visible until
            // SettingsPrefs records that it has been seen.
            if (i == 1) {
                if (!SettingsPrefs.isAiDoctorDotShown(this)) {
                    tabView.redDot.setVisibility(View.VISIBLE);
                } else {
                    tabView.redDot.setVisibility(View.GONE);
                }
            }
            tab.setCustomView(tabView.getRoot());
            // The tag, not the tab's position, decides which fragment onTabSelected shows.
            tab.setTag(i);
            tab.setText(tabTitles[i]);
            binding.tabLayout.addTab(tab);
        }

        // The listener is attached after all tabs are added, so the first tab's automatic
        // selection during addTab fires no callback.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                try {
                    // A reselect only keeps the selected title shown and does not re-show a
                    // fragment. Any exception, such as a missing custom view, is printed and
                    // ignored.
                    View tabLayout = tab.getCustomView();
                    tabLayout.findViewById(R.id.tv_tab_title_selected).setVisibility(View.VISIBLE);
                    tabLayout.findViewById(R.id.tv_tab_title_unselect).setVisibility(View.INVISIBLE);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                PageTracker.track(MainActivity.this, "Tab");
                // Any tag other than 0, 1 or 2 falls through to the settings tab.
                int pos = (int) tab.getTag();
                if (pos == 0) {
                    showHomeTab();
                    Analytics.logEvent("ShowHome");
                } else if (pos == 1) {
                    showAiDoctorTab();
                    Analytics.logEvent("ShowAiDoctor");
                } else if (pos == 2) {
                    showInfoTab();
                    Analytics.logEvent("ShowInfo");
                } else {
                    showSettingTab();
                    Analytics.logEvent("ShowSetting");
                }
                try {
                    View tabLayout = tab.getCustomView();
                    tabLayout.findViewById(R.id.tv_tab_title_selected).setVisibility(View.VISIBLE);
                    tabLayout.findViewById(R.id.tv_tab_title_unselect).setVisibility(View.INVISIBLE);
                    // The first time the AI doctor tab is selected, its dot is hidden and marked
                    // as seen; later selections skip this because the check then returns true.
                    if (!SettingsPrefs.isAiDoctorDotShown(MainActivity.this)) {
                        if (pos == 1) {
                            tabLayout.findViewById(R.id.red_dot).setVisibility(View.GONE);
                            SettingsPrefs.markAiDoctorDot(MainActivity.this);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                try {
                    // Swap the title views back for the tab losing selection.
                    View tabLayout = tab.getCustomView();
                    tabLayout.findViewById(R.id.tv_tab_title_selected).setVisibility(View.INVISIBLE);
                    tabLayout.findViewById(R.id.tv_tab_title_unselect).setVisibility(View.VISIBLE);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    // -------------------------------------------------------------------------
    // Helpers
    // -------------------------------------------------------------------------

    private void updateBannerVisibility(Integer status) {
        // A vip type of 0 shows the ad container; any other value hides the whole container.
        binding.adContainer.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
    }

    /** Schedule push workers and re-arm reminder alarms whenever the alarm list is emitted. */
    private void scheduleBackgroundWork() {
        // Schedule push workers.
        LocalPushWorker.schedule(this);
        // The push workers are scheduled again on every onCreate.
        ReportPushWorker.schedule(this);
        InsightsPushWorker.schedule(this);

        // Kept so it can be disposed in onDestroy.
        subscription = LocalDataRepository.getInstance()
                .getRecordDao()
                .getRecentAlarms()
                .compose(ObservableSchedulers.getObservableIoToMain())
                .subscribe(this::rescheduleAlarms);
    }

    private void rescheduleAlarms(List<AlarmModel> alarmModels) throws Exception {
        // Cancelling first means alarms removed from the list do not stay armed. Each remaining
        // alarm is re-armed with its list position as index, and an empty list leaves none armed.
        // This runs on every emission of the alarm list.
        ReminderTaskWorker.cancelAllAlarms(this);
        for (int i = 0; i < alarmModels.size(); i++) {
            ReminderTaskWorker.scheduleAlarm(this, alarmModels.get(i), i);
        }
    }

    /** Re-arm the 2-second exit-confirmation window after it times out. */
    private void resetExitPending(Long aLong) throws Exception {
        exitPending = false;
    }

    // -------------------------------------------------------------------------
    // Status bar
    // -------------------------------------------------------------------------

    private void setStatusBarTheme(boolean isThemeColor) {
        // true gives the blue bar with light icons (light mode off); false gives a white bar with
        // dark icons.
        if (isThemeColor) {
            StatusBarUtils.setColor(this, R.color.blue_color);
            StatusBarUtils.setLightMode(this, false);
        } else {
            StatusBarUtils.setColor(this, R.color.white);
            StatusBarUtils.setLightMode(this, true);
        }
    }

    // -------------------------------------------------------------------------
    // Fragment helpers
    // -------------------------------------------------------------------------

    private void hideAiDoctorFragment() {
        // Hide only a fragment that exists and is not already hidden, so no empty transaction is
        // committed.
        if (aiDoctorFragment != null && !aiDoctorFragment.isHidden()) {
            getSupportFragmentManager().beginTransaction()
                    .hide(aiDoctorFragment)
                    .commitAllowingStateLoss();
        }
    }

    private void showAiDoctorTab() {
        // The AI doctor tab is the only one with the white status bar.
        setStatusBarTheme(false);
        hideHomeFragment();
        hideInfoFragment();
        hideSettingFragment();
        if (aiDoctorFragment == null) {
            aiDoctorFragment = new AiDoctorFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(binding.fragmentContainer.getId(), aiDoctorFragment)
                    .commitAllowingStateLoss();
        }
        if (!aiDoctorFragment.isVisible()) {
            getSupportFragmentManager().beginTransaction()
                    .show(aiDoctorFragment)
                    .commitAllowingStateLoss();
        }
    }

    private void hideHomeFragment() {
        // Same guard as hideAiDoctorFragment: skip when absent or already hidden.
        if (homeFragment != null && !homeFragment.isHidden()) {
            getSupportFragmentManager().beginTransaction()
                    .hide(homeFragment)
                    .commitAllowingStateLoss();
        }
    }

    private void hideInfoFragment() {
        if (infoFragment != null && !infoFragment.isHidden()) {
            getSupportFragmentManager().beginTransaction()
                    .hide(infoFragment)
                    .commitAllowingStateLoss();
        }
    }

    private void hideSettingFragment() {
        if (settingFragment != null && !settingFragment.isHidden()) {
            getSupportFragmentManager().beginTransaction()
                    .hide(settingFragment)
                    .commitAllowingStateLoss();
        }
    }

    private void showHomeTab() {
        setStatusBarTheme(true);
        hideAiDoctorFragment();
        hideInfoFragment();
        hideSettingFragment();
        if (homeFragment == null) {
            // Home is built through newInstance; the other tabs use their constructors.
            homeFragment = HomeFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .add(binding.fragmentContainer.getId(), homeFragment)
                    .commitAllowingStateLoss();
        }
        if (!homeFragment.isVisible()) {
            getSupportFragmentManager().beginTransaction()
                    .show(homeFragment)
                    .commitAllowingStateLoss();
        }
    }

    // -------------------------------------------------------------------------
    // Lifecycle
    // -------------------------------------------------------------------------

    @Override
    public void onBackPressed() {
        // Visible fragments that implement BackPressListener get the press first; the first one
        // returning true consumes it.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()
                    && fragment instanceof BackPressListener
                    && ((BackPressListener) fragment).onBackPressed()) {
                return;
            }
        }

        try {
            // First press: set the flag, show the exit dialog and start a 2000 ms timer that
            // clears the flag. Confirm finishes the activity, and cancel leaves it open. A press
            // while the flag is still set calls the default back handling and then finishes.
            if (!exitPending) {
                exitPending = true;
                ExitDialogFragment.show(getSupportFragmentManager(), new ExitDialogFragment.ExitListener() {
                    @Override public void onConfirm() { finish(); }
                    @Override public void onCancel() { }
                });
                Observable.timer(2000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .subscribe(MainActivity.this::resetExitPending);
            } else {
                super.onBackPressed();
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created before anything else, since every tab and ad helper reads its
        // views.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStatusBarTheme(true);

        // After recreation the tab fragments are restored by the fragment manager, so take them
        // back instead of adding new ones.
        if (savedInstanceState != null) {
            // The fragment manager restores the tab fragments itself. Re-binding the fields lets
            // the show and hide helpers act on them, instead of adding new fragments over the
            // restored ones.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof HomeFragment) {
                    homeFragment = (HomeFragment) fragment;
                } else if (fragment instanceof AiDoctorFragment) {
                    aiDoctorFragment = (AiDoctorFragment) fragment;
                } else if (fragment instanceof InfoFragment) {
                    infoFragment = (InfoFragment) fragment;
                } else if (fragment instanceof SettingFragment) {
                    settingFragment = (SettingFragment) fragment;
                }
            }
        }

        BillingHelper.getInstance().initBilling(this);

        try {
            // Missing extras leave comeFrom null and action 0.
            comeFrom = getIntent().getStringExtra(keyComeFrom);
            action = getIntent().getIntExtra(keyAction, 0);

            // Report where the user came from.
            boolean fromGuide = getIntent().getBooleanExtra(keyFromGuide, false);
            // Guide completion only tracks GuideFinish. Insights and weather launches skip the
            // interstitial too, because SplashActivity opens another screen on top of this one
            // right after starting it.
            if (fromGuide) {
                PageTracker.track(this, "GuideFinish");
            } else if (!AppConstants.INSIGHTS_PUSH.equals(comeFrom)
                    && !AppConstants.WEATHER_PUSH.equals(comeFrom)) {
                PageTracker.trackStart(this, "HomeSplash");
                // The interstitial the splash waited for shows over the main screen, which stays
                // when it is closed.
                InterstitialAdManager.getInstance().show(this, "HomeSplash");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Order matters: the tabs must exist before handleLaunchAction selects one by index, since
        // getTabAt would return null otherwise.
        Analytics.logEvent("OpenApp");
        setupTabs();
        setupBannerAd();
        observeBannerVisibility();
        handleLaunchAction();
        scheduleBackgroundWork();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops alarm-list emissions from reaching a destroyed activity.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page tracker is reset and Home is tracked again on every resume.
        PageTracker.reset();
        PageTracker.track(this, "Home");

        // Reload the ad banner.
        if (binding != null) {
            // The banner is reloaded on every resume, in addition to the load started during
            // onCreate.
            binding.bannerView.loadBanner();
        }
    }
}
