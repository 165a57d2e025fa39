/*
 * Shows the weather for one location key and keeps it fresh. The inner RefreshController decides
 * when to load: on start it either restarts a 15-minute timer or refreshes at once. Each refresh
 * goes either through the device location (automatic key) or straight through the stored key, and
 * hands the work to WeatherViewModel. The fragment observes the view model's LiveData to set the
 * background, title, clock and loading state, while the shared refreshing flag, bound into the
 * layout, tracks whether a load is running. onViewCreated must build the view model and controller
 * before onActivityCreated starts observing.
 */
package com.quaronia.accurate.weather.ui.main;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import com.quaronia.accurate.weather.ResourceIds;
import com.quaronia.accurate.weather.databinding.LibWeatherFragmentWeatherBinding;
import com.quaronia.accurate.weather.location.LocationPermissions;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.model.Status;
import com.quaronia.accurate.weather.prefs.AppSettings;
import com.quaronia.accurate.weather.prefs.TimeFormatType;
import com.quaronia.accurate.weather.rx.EventBus;
import com.quaronia.accurate.weather.rx.event.EventMessage;
import com.quaronia.accurate.weather.rx.event.TaskEvent;
import com.quaronia.accurate.weather.rx.util.Live;
import com.quaronia.accurate.weather.ui.cityselect.CitySearchActivity;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.ui.common.LifecycleAdapter;
import com.quaronia.accurate.weather.ui.setting.UnitsActivity;
import com.quaronia.accurate.weather.util.AnalyticsUtils;
import com.quaronia.accurate.weather.util.DisplayUtils;
import com.quaronia.accurate.weather.util.FragmentScopedValue;
import com.quaronia.accurate.weather.util.NetworkUtils;
import com.quaronia.accurate.weather.util.WeatherIcons;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.concurrent.TimeUnit;

public class WeatherFragment extends BaseFragment {
    private FragmentScopedValue<LibWeatherFragmentWeatherBinding> binding;
    private FragmentScopedValue<RefreshController> refreshController;
    private WeatherViewModel viewModel;
    private WeatherPagerAdapter pagerAdapter;
    /**
     * Bound into the layout in onViewCreated, set true when a load starts and cleared later
     * through setLoadingDelayed; the manual and stale-refresh paths check it so they don't start a
     * second load while one runs.
     */
    private final ObservableBoolean refreshing = new ObservableBoolean(false);
    /**
     * Last value applied to the clock; onTimeFormatChanged reformats only when the observed value
     * differs from it.
     */
    @TimeFormatType
    private int timeFormat = 1;
    /**
     * Starts true and is set false by every setLoading(true), and nothing in this class sets it
     * back; while still true, a finished load clears the refreshing flag with no delay instead of
     * after 800 ms.
     */
    private boolean autoRefreshAllowed = true;
    private static final String ARG_LOCATION_KEY = "location_key";
    /**
     * Either a fixed location key or one that CityModel treats as the automatic device location;
     * null makes loadLocation do nothing.
     */
    private String locationKey;
    private CurrentConditionModel currentCondition;

    public interface ToolbarActionListener {

        void openCitySearch();

        void openUnits();

        void onTitleClick();

        void onRefresh();

    }

    /**
     * Owns the refresh schedule: lastRefreshTime records the last weather load that may hit the
     * network, and timerSubscription holds the single repeating timer that startTimer replaces.
     */
    private class RefreshController {
        /**
         * 15 minutes (900000 ms), used both as the timer period and as the staleness limit in
         * resume.
         */
        private final long refreshIntervalMillis = TimeUnit.MINUTES.toMillis(15);
        /**
         * Set when the controller is built, so a new fragment counts as just refreshed; resume
         * still refreshes in that case while the view model has not reported loading finished.
         */
        private long lastRefreshTime = System.currentTimeMillis();
        private Disposable timerSubscription;

        private void disposeTimer() {
            if (timerSubscription != null) {
                if (!timerSubscription.isDisposed()) {
                    timerSubscription.dispose();
                }
            }
        }

        private void startTimer() {
            disposeTimer();
            // The first tick fires one full interval after start and then every interval on the
            // main thread, and each tick refreshes with cache allowed.
            timerSubscription = Observable.interval(refreshIntervalMillis, refreshIntervalMillis, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .subscribe(this::onTimerTick, throwable -> {

                    });
        }

        /**
         * A location resolved from a fixed key only supplies coordinates for the air-quality load;
         * weather for that key is requested separately in loadLocation.
         */
        private void onCoordinatesLoaded(LocationModel model) throws Exception {
            viewModel.loadAqi(model.getLatitude(), model.getLongitude());
        }

        /**
         * The cached last location gives a fast cache-only weather load (useCache and onlyCache
         * both true), which leaves lastRefreshTime untouched.
         */
        private void onCachedLocation(LocationModel model) throws Exception {
            loadWeather(model.getKey(), true, true);
        }

        /**
         * A fresh device location reloads everything for it: weather without cache, alerts, AQI by
         * coordinates and allergies.
         */
        private void onLocationFetched(LocationModel model) throws Exception {
            loadWeather(model.getKey(), false, false);
            viewModel.loadAlerts(model.getKey());
            viewModel.loadAqi(model.getLatitude(), model.getLongitude());
            viewModel.loadAllergies(model.getKey());
        }

        /**
         * A location failure ends the loading state (after the usual delay) so the refresh
         * indicator does not stay on.
         */
        private void onLocationError(Throwable throwable) throws Exception {
            Toast.makeText(getContext(), ResourceIds.StringIds.location_error, Toast.LENGTH_SHORT).show();
            setLoading(false);
        }

        private void onTimerTick(Long tick) throws Exception {
            refreshNow(true);
        }

        private void stop() {
            disposeTimer();
        }

        /**
         * Example: the last refresh was 5 minutes ago and loading has finished, so only the timer
         * restarts; 20 minutes ago, or loading not yet finished, triggers a refresh instead,
         * unless offline or already refreshing.
         */
        private void resume() {
            LiveData<Boolean> loadFinishedData = viewModel.getLoadFinished();
            boolean loadFinished = loadFinishedData.getValue() != null && loadFinishedData.getValue();
            if ((System.currentTimeMillis() - lastRefreshTime < refreshIntervalMillis) && loadFinished) {
                startTimer();
            } else {
                refreshIfStale();
            }
        }

        private void pause() {
            disposeTimer();
        }

        /**
         * Manual refresh path: offline, it posts the location-request event and stops the spinner;
         * otherwise it loads without cache and restarts the timer, so the next automatic refresh
         * is a full interval away. With an automatic key but no coarse location permission, no
         * load starts.
         */
        private void onRefreshRequested() {
            if (!NetworkUtils.isConnected(getContext())) {
                postLocationRequest();
                setLoading(false);
                return;
            }

            if (!refreshing.get()) {
                setLoading(true);
                if (isAutomaticLocation()) {
                    if (LocationPermissions.hasCoarseLocationPermission(getContext())) {
                        loadCurrentLocation(false, true);
                    }
                } else {
                    loadLocation(locationKey, false);
                }
                startTimer();
            }
        }

        /**
         * Same checks as onRefreshRequested, but goes through refreshNow(false), which for a fixed
         * key also posts TaskEvent(1).
         */
        private void refreshIfStale() {
            if (!NetworkUtils.isConnected(getContext())) {
                postLocationRequest();
                setLoading(false);
                return;
            }
            if (!refreshing.get()) {
                refreshNow(false);
            }
        }

        @SuppressLint("CheckResult")
        private void loadLocation(String locationKey, boolean useCache) {
            if (locationKey == null) return;
            viewModel.loadLocationByKey(locationKey)
                    .compose(Live.create(WeatherFragment.this))
                    .subscribe(this::onCoordinatesLoaded, throwable -> {
                    });
            // Weather, alerts and allergies are requested by key right away, alongside the
            // coordinate lookup above.
            refreshController.getValue().loadWeather(locationKey, useCache, false);
            viewModel.loadAlerts(locationKey);
            viewModel.loadAllergies(locationKey);
        }

        @SuppressLint("CheckResult")
        private void loadCurrentLocation(boolean useCahce, boolean realTime) {
            // Cache first: the cached location's weather is loaded while the live location request
            // below is still running.
            if (useCahce) {
                viewModel.loadLastLocation(getContext())
                        .compose(Live.create(WeatherFragment.this))
                        .subscribe(this::onCachedLocation, throwable -> {
                        });
            }
            viewModel.requestLocation(getContext(), realTime)
                    .compose(Live.create(WeatherFragment.this))
                    .subscribe(this::onLocationFetched, this::onLocationError);
        }

        private void loadWeather(String locationKey, boolean useCache, boolean onlyCache) {
            // Offline, the event is posted but the view model load below still runs.
            if (!NetworkUtils.isConnected(getContext())) {
                postLocationRequest();
            }
            // Only loads that may hit the network reset the staleness clock; a cache-only load
            // must not postpone the next real refresh.
            if (!onlyCache) {
                lastRefreshTime = System.currentTimeMillis();
            }
            viewModel.loadWeather(locationKey, useCache, onlyCache);
        }

        /**
         * Central refresh: sets loading, loads through the device location or the stored key, then
         * restarts the timer; called by the timer and by observeViewModel with cache, and by
         * refreshIfStale without.
         */
        private void refreshNow(boolean useCahce) {
            setLoading(true);
            if (isAutomaticLocation()) {
                if (LocationPermissions.hasCoarseLocationPermission(getContext())) {
                    loadCurrentLocation(useCahce, false);
                }
            } else {
                EventBus.getInstance().post(new TaskEvent(1));
                loadLocation(locationKey, useCahce);
            }
            startTimer();
        }
    }

    /**
     * The key goes both on the field and into the arguments; onCreate reads it back from the
     * arguments, which Android restores when it recreates the fragment.
     */
    public static WeatherFragment newInstance(String locationKey) {
        final WeatherFragment fragment = new WeatherFragment();
        fragment.locationKey = locationKey;
        final Bundle args = new Bundle();
        args.putString(ARG_LOCATION_KEY, locationKey);
        fragment.setArguments(args);
        return fragment;
    }

    private void setLoading(boolean refresh) {
        setLoadingDelayed(refresh, false);
    }

    /**
     * Starting a load sets the flag at once; ending it posts the clear on the content view, after
     * 0 ms when immediate is true and 800 ms otherwise.
     */
    private void setLoadingDelayed(boolean refresh, boolean immediate) {
        if (refresh) {
            autoRefreshAllowed = false;
            this.refreshing.set(true);
        } else {
            binding.getValue().contentView.postDelayed(() -> clearRefreshing(), immediate ? 0 : 800);
        }
    }

    /**
     * Posts EventMessage(1) with this fragment's key on the app event bus; used whenever the
     * device is offline.
     */
    private void postLocationRequest() {
        EventBus.getInstance().post(new EventMessage(1, locationKey));
    }

    /**
     * updates background according to the current condition
     */
    private void updateBackground() {
        // The view tag caches the last applied resource id, so the drawable is set only when the
        // id changes; an empty or non-Integer tag always leads to the first set.
        if (currentCondition == null) return;
        final int resource = WeatherIcons.getIconResource(currentCondition.getIconId(), currentCondition.isDayTime());
        final Object currentInstance = binding.getValue().background.getTag();
        if (!(currentInstance instanceof Integer) || (resource != (int) currentInstance)) {
            binding.getValue().background.setTag(resource);
            binding.getValue().background.setBackgroundResource(resource);
        }
    }

    private void observeViewModel() {
        // Starts the first load, with cache allowed, before the observers are registered.
        refreshController.getValue().refreshNow(true);
        viewModel.getCurrentCondition().observe(this, resource -> onCurrentConditionResult(resource));
        viewModel.getAlerts().observe(this, resource -> onListResult(resource));
        viewModel.getLocation().observe(this, model -> onLocationChanged(model));
        viewModel.getLoadFinished().observe(this, value -> onLoadingChanged(value));
        viewModel.getUvStyle().observe(this, integer -> onTimeFormatChanged(integer));
    }

    private boolean isAutomaticLocation() {
        return CityModel.isAutomaticLocationKey(locationKey);
    }

    private void onCurrentConditionResult(Resource<CurrentConditionModel> result) {
        // LOADING and SUCCESS are handled alike, so data delivered while still loading already
        // updates the page; other statuses leave the view unchanged.
        switch (result.status) {
            case LOADING:
            case SUCCESS:
                if (currentCondition == null) {
                    // Logged only for the first condition this fragment receives.
                    AnalyticsUtils.logEventWithParam("\u52a0\u8f7d\u5929\u6c14\u9875", "result", "final_suc");
                }
                currentCondition = result.data;
                updateBackground();
                binding.getValue().loadingView.setVisibility(View.GONE);
                binding.getValue().recyclerView.setVisibility(View.VISIBLE);
                EventBus.getInstance().post(new TaskEvent(2));
                break;
            default:
                break;
        }
    }

    private void onListResult(Resource resource) {
        if (resource.status == Status.SUCCESS) {
            // Successful alerts scroll the list back to its first section.
            binding.getValue().recyclerView.scrollToPosition(0);
        }
    }

    private void onLocationChanged(LocationModel model) {
        binding.getValue().clockView.setTimeZone(model.getTimeZone().toTimeZone().getID());
        binding.getValue().titleView.setText(model.getLocationName());
        binding.getValue().titleView.setSelected(true);
    }

    private void onLoadingChanged(Boolean loadFinished) {
        // A finished load clears the refreshing flag, at once if no load was ever started through
        // setLoading(true), else after 800 ms; the Boolean value itself is not read.
        setLoadingDelayed(false, autoRefreshAllowed);
        // If loading ended with no condition yet, the loading view is shown again and the failure
        // is logged each time it turns visible.
        if (currentCondition == null) {
            if (binding.getValue().loadingView.getVisibility() != View.VISIBLE) {
                binding.getValue().loadingView.setVisibility(View.VISIBLE);
                AnalyticsUtils.logEventWithParam("\u52a0\u8f7d\u5929\u6c14\u9875", "result", "init_fail");
            }
        }
    }

    /**
     * Value 0 selects a pattern with hh and AM/PM, any other value one with HH; both clock formats
     * get the same pattern, so the shown format does not depend on which of the two the clock
     * uses.
     */
    private void onTimeFormatChanged(Integer integer) {
        if (this.timeFormat != integer) {
            this.timeFormat = integer;
            if (this.timeFormat == 0) {
                binding.getValue().clockView.setFormat12Hour("EE hh:mm aa");
                binding.getValue().clockView.setFormat24Hour("EE hh:mm aa");
            } else {
                binding.getValue().clockView.setFormat12Hour("EE HH:mm");
                binding.getValue().clockView.setFormat24Hour("EE HH:mm");
            }
        }
    }

    private void clearRefreshing() {
        refreshing.set(false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AnalyticsUtils.logEvent("\u52a0\u8f7d\u5929\u6c14\u9875");
        // Runs after onViewCreated, so viewModel and refreshController already exist when
        // observation starts.
        observeViewModel();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments supply the key again when the fragment is recreated without newInstance.
        if (getArguments() != null) {
            locationKey = getArguments().getString(ARG_LOCATION_KEY);
        }
        timeFormat = AppSettings.getTimeFormat(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final LibWeatherFragmentWeatherBinding binding = DataBindingUtil.inflate(inflater, ResourceIds.LayoutIds.lib_weather_fragment_weather, container, false);
        this.binding = new FragmentScopedValue<>(this, binding);
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Null when the view was never created, since the controller is built in onViewCreated.
        if (refreshController != null) {
            refreshController.getValue().stop();
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Either refreshes or only restarts the timer, depending on staleness; the pager's holders
        // are resumed too.
        refreshController.getValue().resume();
        if (pagerAdapter != null) {
            pagerAdapter.resumeAll();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen ends the loading state and stops the timer, so no refresh runs while
        // stopped.
        setLoading(false);
        refreshController.getValue().pause();
        if (pagerAdapter != null) {
            pagerAdapter.pauseAll();
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model must exist before the controller, which calls it on every load.
        viewModel = ViewModelProviders.of(this).get(WeatherViewModel.class);
        refreshController = new FragmentScopedValue<>(this, new RefreshController());

        binding.getValue().setRefreshing(refreshing);
        binding.getValue().setToolbarListener(new ToolbarActionListener() {
            @Override
            public void openCitySearch() {
                CitySearchActivity.start(getContext());
            }

            @Override
            public void openUnits() {
                UnitsActivity.start(getContext());
            }

            @Override
            public void onTitleClick() {
                finishActivity();
            }

            @Override
            public void onRefresh() {
                refreshController.getValue().onRefreshRequested();
            }
        });

        pagerAdapter = new WeatherPagerAdapter(viewModel);
        binding.getValue().recyclerView.setAdapter(pagerAdapter);
        binding.getValue().recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The toolbar background fades in over the first 200 dp of scrolling: with 200 dp
                // at 400 px, a 200 px offset gives alpha 0.5, and any offset past 400 px stays at
                // 1.
                final float minTranslate = DisplayUtils.dpToPx(getContext(), 200.0F);
                final float translate = recyclerView.computeVerticalScrollOffset() / minTranslate;
                binding.getValue().toolbarBackground.setAlpha(Math.min(1, translate));
            }
        });

    }
}
