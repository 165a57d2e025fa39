/*
 * Hosts the weather screen and decides on each resume whether the app can use the device location
 * or must ask the user how to pick a city. The location key comes from an activity-scoped
 * HomeViewModel, whose live value drives showWeatherFragment; for any non-empty key it swaps in a
 * WeatherFragment. When coarse location is not granted and no manual city is saved, it shows
 * LocationTipDialogFragment. The user's answer leads to a permission request, a rationale or
 * settings dialog, or the city search screen. Opening city search posts a type 3 TaskEvent, which
 * dismisses the tip dialog.
 */
package com.quaronia.accurate.weather.ui.main;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.quaronia.accurate.weather.AppContext;
import com.quaronia.accurate.weather.ResourceIds;
import com.quaronia.accurate.weather.rx.EventBus;
import com.quaronia.accurate.weather.rx.event.TaskEvent;
import com.quaronia.accurate.weather.databinding.LibWeatherFragmentMainBinding;
import com.quaronia.accurate.weather.location.LocationPermissions;
import com.quaronia.accurate.weather.prefs.AppSettings;
import com.quaronia.accurate.weather.ui.cityselect.CitySearchActivity;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.util.DisplayUtils;
import com.quaronia.accurate.weather.util.FragmentScopedValue;
import com.quaronia.accurate.weather.util.ThreadUtils;
import com.wm.weather.accuapi.location.CityModel;

public class MainFragment extends BaseFragment {
    public static final String TAG = "MainFragment";

    /**
     * Checked in onRequestPermissionsResult so that only this fragment's location requests are
     * handled there.
     */
    private static final int PERMISSION_REQUEST_CODE = 18;
    HomeViewModel viewModel;
    private FragmentScopedValue<LibWeatherFragmentMainBinding> bindingHolder;
    /**
     * Keeps onResume from stacking a second tip dialog. It is set once the dialog is shown and
     * cleared only when city search opens, so the tip can appear again on a later resume.
     */
    private boolean locationTipShown = false;

    public static MainFragment newInstance() {
        MainFragment fragment = new MainFragment();
        return fragment;
    }

    private void openCitySearch() {
        CitySearchActivity.start(getContext());
        locationTipShown = false;
        // LocationTipDialogFragment dismisses itself on type 3, so reaching city search by any
        // path closes the tip.
        EventBus.getInstance().post(new TaskEvent(3));
    }

    private void showLocationTip() {
        try {
            if (!locationTipShown) {
                LocationTipDialogFragment.show(getFragmentManager(), new LocationTipDialogFragment.LocationTipCallback() {
                    @Override
                    public void onManualLocation() {
                        openCitySearch();
                    }

                    @Override
                    public void onAutoLocation() {
                        // isCanRequestPermission gates the system prompt. Once
                        // onRequestPermissionsResult clears it after a denial with no rationale to
                        // show, this branch sends the user to the settings dialog instead.
                        if (AppSettings.isCanRequestPermission(getContext())) {
                            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                                    PERMISSION_REQUEST_CODE);
                        } else {
                            showSettingsDialog();
                        }
                    }
                });
                locationTipShown = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showWeatherFragment(String locationKey) {
        // Empty keys are ignored, so clearing the key in onResume leaves any WeatherFragment
        // already shown in place. The replace runs synchronously and is allowed after state has
        // been saved.
        if (!TextUtils.isEmpty(locationKey)) {
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(ResourceIds.ViewIds.weather_container, WeatherFragment.newInstance(locationKey))
                    .commitNowAllowingStateLoss();
        }
    }

    private void showSettingsDialog() {
        String title = getString(ResourceIds.StringIds.location_settings_title);
        String body = getString(ResourceIds.StringIds.location_settings_message);
        // Cancel falls back to manual city search. Confirm opens the app's system settings page;
        // if permission is granted there, the next onResume detects it.
        CommonDialog.showWithText(getChildFragmentManager(), title, body, new CommonDialog.DialogCallback() {
            @Override
            public void onConfirm() {
                DisplayUtils.openAppSettings(getContext());
            }

            @Override
            public void onCancel() {
                openCitySearch();
            }
        });
    }

    private void showPermissionRationale() {
        String title = getString(ResourceIds.StringIds.location_permission_title);
        String body = getString(ResourceIds.StringIds.location_permission_message);
        // Confirm repeats the system permission request, whose result comes back to
        // onRequestPermissionsResult.
        CommonDialog.showWithText(getChildFragmentManager(), title, body, new CommonDialog.DialogCallback() {
            @Override
            public void onConfirm() {
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                        PERMISSION_REQUEST_CODE);
            }

            @Override
            public void onCancel() {
                openCitySearch();
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so the view model is shared across that activity. Observing with
        // this fragment as the owner stops updates once the fragment is destroyed.
        viewModel = ViewModelProviders.of(getActivity()).get(HomeViewModel.class);
        viewModel.getLocationLive().observe(this, this::showWeatherFragment);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        bindingHolder = new FragmentScopedValue<>(this,
                (LibWeatherFragmentMainBinding) DataBindingUtil.inflate(inflater,
                        ResourceIds.LayoutIds.lib_weather_fragment_main, container, false));
        return bindingHolder.getValue().getRoot();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // The result can arrive after the fragment is detached; without an activity none of
            // the branches below can run.
            if (getActivity() == null) {
                return;
            }
            if (LocationPermissions.hasCoarseLocationPermission(getContext())) {
                AppSettings.setUseLocation(getContext(), true);
                // A grant turns location use on and switches to the automatic key, which
                // showWeatherFragment turns into a WeatherFragment.
                viewModel.setLocationKey("auto_location_key");
            } else if (LocationPermissions.shouldShowCoarseRationale(getActivity())) {
                showPermissionRationale();
            } else {
                // Denied with no rationale to show: clearing the flag blocks further prompts, so
                // onAutoLocation later goes to the settings dialog. City search opens after a 100
                // ms delay.
                AppSettings.clearCanRequestPermission(AppContext.getContext());
                ThreadUtils.postDelayed(() -> this.openCitySearch(), 100L);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getContext() == null) {
            return;
        }
        // Read before the branch so the stored flag is written only when it is currently on.
        boolean flag = AppSettings.isUseLocation(getContext());
        if (LocationPermissions.hasCoarseLocationPermission(getContext())) {
            // Permission is granted but no key is saved, so switch to the automatic key. A saved
            // manual city is left alone.
            if (TextUtils.isEmpty(AppSettings.getInstance().getLocationKey())) {
                AppSettings.setUseLocation(getContext(), true);
                viewModel.setLocationKey("auto_location_key");
            }
        } else {
            String locationKey = AppSettings.getInstance().getLocationKey();
            // Cases without permission: a saved automatic key is cleared and the tip is shown; an
            // empty key just shows the tip; a manual city key keeps the current weather and shows
            // nothing.
            if (CityModel.isAutomaticLocationKey(locationKey)) {
                viewModel.setLocationKey("");
            }
            if (flag) {
                AppSettings.setUseLocation(getContext(), false);
            }
            if (CityModel.isAutomaticLocationKey(locationKey) || TextUtils.isEmpty(locationKey)) {
                showLocationTip();
            }

        }
    }
}
