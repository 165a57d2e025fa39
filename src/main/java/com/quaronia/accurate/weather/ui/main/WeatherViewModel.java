/*
 * Backs the main weather screen. It resolves a location from device coordinates or a location key,
 * loads conditions, forecasts, alerts, air quality and five allergy indices from
 * WeatherRepository, and publishes each result as LiveData. Every request is an RxJava chain that
 * applies ErrorToEmptyTransformer and the computation-to-main scheduler transformer before
 * LiveData is set. loadWeather zips the location with the last value of each forecast stream into
 * a WeatherPayload for WorkScheduler. loadFinished turns true when a location or weather load
 * ends, so the view can leave its loading state.
 */
package com.quaronia.accurate.weather.ui.main;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.quaronia.accurate.weather.AppContext;
import com.quaronia.accurate.weather.livedata.WeatherLiveData;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.repository.CityRepository;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.prefs.AppSettings;
import com.quaronia.accurate.weather.rx.EventBus;
import com.quaronia.accurate.weather.rx.ObservableSchedulers;
import com.quaronia.accurate.weather.rx.error.ErrorToEmptyTransformer;
import com.quaronia.accurate.weather.rx.event.TaskEvent;
import com.quaronia.accurate.weather.util.AnalyticsUtils;
import com.quaronia.accurate.weather.util.NetworkUtils;
import com.quaronia.accurate.weather.work.RemoteUpdateWork;
import com.quaronia.accurate.weather.work.WorkScheduler;
import com.wm.weather.accuapi.AlertModel;
import com.wm.weather.accuapi.AqiNewModel;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.indices.IndicesModel;
import com.wm.weather.accuapi.location.LocationModel;
import com.wm.weather.accuapi.location.TimeZoneBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class WeatherViewModel extends ViewModel {
    /**
     * Kept outside the composite so loadAqi can cancel only the previous air-quality request
     * before starting another.
     */
    private Disposable aqiDisposable;
    private final MutableLiveData<Resource<List<AlertModel>>> alerts = new MutableLiveData<>();
    /**
     * Holds the weather and allergy subscriptions added through track(); onCleared disposes them
     * all at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Kept apart like aqiDisposable so loadAlerts can replace an alert request that is still
     * running.
     */
    private Disposable alertDisposable;
    private final MutableLiveData<Resource<AqiNewModel>> aqi = new MutableLiveData<>();

    private final MutableLiveData<Resource<List<IndicesModel>>> treeAllergies = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<IndicesModel>>> grassAllergies = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<IndicesModel>>> weedAllergies = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<IndicesModel>>> mouldAllergies = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<IndicesModel>>> dustAllergies = new MutableLiveData<>();

    private final MutableLiveData<LocationModel> location = new MutableLiveData<>();
    private final MutableLiveData<Resource<CurrentConditionModel>> currentCondition = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<HourlyForecastModel>>> hourlyForecast = new MutableLiveData<>();
    private final MutableLiveData<Resource<DailyForecastModel>> dailyForecast = new MutableLiveData<>();
    /**
     * This class only ever sets it to true, on three paths: a location failure, the end of the
     * current-condition stream and completion of loadWeather.
     */
    private final MutableLiveData<Boolean> loadFinished = new MutableLiveData<>();
    private WeatherRepository forecastRepository;
    private CityRepository locationProvider;
    private WeatherLiveData weatherRepository;
    /**
     * Time zone of the latest location applied by saveLocation or applyLocation; it is null until
     * one arrives.
     */
    private TimeZoneBean timeZone;
    private AppSettings settings;

    public WeatherViewModel() {
        this.forecastRepository = WeatherRepository.getInstance();
        this.locationProvider = CityRepository.getInstance();
        this.weatherRepository = WeatherLiveData.getInstance();
        this.settings = AppSettings.getInstance();
    }

    /**
     * The style getters return the LiveData from whichever AppSettings accessor each one calls,
     * without changing the values.
     */
    public LiveData<Integer> getHumidityStyle() {
        return settings.getTempLive();
    }

    public LiveData<Resource<List<IndicesModel>>> getGrassAllergies() {
        return grassAllergies;
    }

    public LiveData<Resource<AqiNewModel>> getAqi() {
        return aqi;
    }

    public LiveData<Resource<List<HourlyForecastModel>>> getHourlyForecast() {
        return hourlyForecast;
    }

    public LiveData<Integer> getPressureStyle() {
        return settings.getRainLive();
    }

    public LiveData<Integer> getTemperatureStyle() {
        return settings.getBgSetNumLive();
    }

    public LiveData<Resource<DailyForecastModel>> getDailyForecast() {
        return dailyForecast;
    }

    public LiveData<Integer> getVisibilityStyle() {
        return settings.getPressureLive();
    }

    public LiveData<Integer> getSpeedStyle() {
        return settings.getWindLive();
    }

    public LiveData<Boolean> getLoadFinished() {
        return loadFinished;
    }

    public TimeZoneBean getTimeZone() {
        return timeZone;
    }


    public LiveData<Resource<List<IndicesModel>>> getTreeAllergies() {
        return treeAllergies;
    }

    public LiveData<Resource<List<IndicesModel>>> getWeedAllergies() {
        return weedAllergies;
    }

    public LiveData<Integer> getDistanceStyle() {
        return settings.getVisibilityLive();
    }

    public LiveData<Integer> getUvStyle() {
        return settings.getTimeFormatLive();
    }

    public LiveData<LocationModel> getLocation() {
        return location;
    }

    public LiveData<Resource<CurrentConditionModel>> getCurrentCondition() {
        return currentCondition;
    }

    public LiveData<Resource<List<IndicesModel>>> getMouldAllergies() {
        return mouldAllergies;
    }

    public LiveData<Integer> getPrecipStyle() {
        return settings.getIconSetNumLive();
    }

    public LiveData<Resource<List<IndicesModel>>> getDustAllergies() {
        return dustAllergies;
    }

    public LiveData<Integer> getWindStyle() {
        return settings.getDateFormatLive();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops weather and allergy chains that are still running so they cannot set LiveData
        // after clearing. The alert subscription is not in the composite, so it is disposed
        // separately.
        disposables.dispose();
        disposeAlerts();
    }

    /**
     * Caches the time zone and stores the key as the last local key, which loadLastLocation reads
     * back. It also publishes the model and passes it to WeatherLiveData with the isCurrent flag.
     * A null model changes nothing.
     */
    private void saveLocation(Context context, boolean isCurrent, LocationModel locationModel) throws Exception {
        if (locationModel != null) {
            timeZone = locationModel.getTimeZone();
            AppSettings.setLastLocalKey(context, locationModel.getKey());
            location.setValue(locationModel);
            weatherRepository.setLocation(locationModel, isCurrent);
        }
    }

    /**
     * Logs an extra analytics event only when offline and always logs a general failure event. It
     * then marks loading finished so the view stops waiting.
     */
    private void onLocationError(Context context, Throwable throwable) throws Exception {
        if (!NetworkUtils.isConnected(context)) {
            AnalyticsUtils.logEvent("无网络定位失败");
        }
        loadFinished.setValue(true);
        AnalyticsUtils.logEvent("定位失败");
    }

    /**
     * Key lookups only update the time zone and LiveData; unlike saveLocation, this stores no key
     * and does not notify WeatherLiveData.
     */
    private void applyLocation(LocationModel locationModel) throws Exception {
        if (locationModel != null) {
            timeZone = locationModel.getTimeZone();
            location.setValue(locationModel);
        }
    }

    private void onFetchFinally() throws Exception {
        loadFinished.setValue(true);
    }

    /**
     * Each stream sets its LiveData on every emission, while takeLast(1) keeps only its final
     * value for the payload. zip emits a payload only if every stream yields at least one value.
     * Example: if current conditions time out after 6 seconds and end empty, the zip completes
     * with no payload and nothing is saved. The second and third arguments are passed positionally
     * to each fetch method.
     */
    private ObservableSource<RemoteUpdateWork.WeatherPayload> fetchWeatherBundle(String key, boolean force, boolean ignoreError, LocationModel locationModel) throws Exception {
        // Here the scheduler transformer comes before ErrorToEmptyTransformer, unlike the other
        // two streams. doFinally marks loading finished whether this stream completes, errors or
        // is disposed.
        Observable<Resource<CurrentConditionModel>> conditionObservable =
                fetchCurrentCondition(key, force, ignoreError).compose(ObservableSchedulers.getObservableComputationToMain()).compose(ErrorToEmptyTransformer.getInstance()).doOnNext(currentCondition::setValue).doFinally(this::onFetchFinally);
        Observable<Resource<List<HourlyForecastModel>>> hourlyObservable =
                fetchHourlyForecast(key, force, ignoreError).compose(ErrorToEmptyTransformer.getInstance()).compose(ObservableSchedulers.getObservableComputationToMain()).doOnNext(hourlyForecast::setValue);
        Observable<Resource<DailyForecastModel>> dailyObservable =
                fetchDailyForecast(key, force, ignoreError).compose(ErrorToEmptyTransformer.getInstance()).compose(ObservableSchedulers.getObservableComputationToMain()).doOnNext(dailyForecast::setValue);
        return Observable.zip(Observable.just(locationModel),
                conditionObservable.takeLast(1),
                hourlyObservable.takeLast(1),
                dailyObservable.takeLast(1),
                RemoteUpdateWork.WeatherPayload::new);
    }

    private void onFetchComplete() throws Exception {
        loadFinished.setValue(true);
    }
    /**
     * Saves the coordinates, narrowed to float, in AppSettings before looking up the LocationModel
     * for them.
     */
    private ObservableSource<LocationModel> fetchLocationByCoords(Context context, Location location) throws Exception {
        AppSettings.setLocation(context, (float) location.getLatitude(), (float) location.getLongitude());
        return forecastRepository.getCurrentLocationByGeo((float) location.getLatitude(), (float) location.getLongitude(), true, false, false);
    }

    /**
     * A timeout or any error becomes an empty completion, which leaves fetchWeatherBundle's zip
     * without a payload.
     */
    private Observable<Resource<CurrentConditionModel>> fetchCurrentCondition(String key, boolean details, boolean forceLoad) {
        return forecastRepository.getCurrentCondition(key, true, details, forceLoad)
                .timeout(6L, TimeUnit.SECONDS)
                .onErrorResumeNext(Observable.empty());
    }

    private Observable<Resource<DailyForecastModel>> fetchDailyForecast(String key, boolean isLocal, boolean forceLoad) {
        return forecastRepository.getDailyForecast(15, key, true, isLocal, forceLoad);
    }

    private Observable<Resource<List<HourlyForecastModel>>> fetchHourlyForecast(String key, boolean isLocal, boolean forceLoad) {
        return forecastRepository.getHourlyForecast(240, key, true, isLocal, forceLoad);
    }

    private void disposeAlerts() {
        if (alertDisposable != null && !alertDisposable.isDisposed()) {
            alertDisposable.dispose();
        }
    }

    private void disposeAqi() {
        if (aqiDisposable != null && !aqiDisposable.isDisposed()) {
            aqiDisposable.dispose();
        }
    }


    public LiveData<Resource<List<AlertModel>>> getAlerts() {
        return alerts;
    }

    private void track(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * Posts TaskEvent(0) when called, not when subscribed. It then takes a network fix when
     * isCurrent is true and a GPS fix otherwise, and looks up the model for those coordinates.
     * singleOrError turns zero results or several results into an error, which routes to
     * onLocationError. A single model goes to saveLocation; both handlers come after the scheduler
     * transformer, since LiveData.setValue must run on the main thread.
     */
    Observable<LocationModel> requestLocation(Context context, boolean isCurrent) {
        EventBus.getInstance().post(new TaskEvent(0));
        CityRepository repo = locationProvider;
        return (isCurrent ? repo.getNetworkLocation(context) : repo.getGpsLocation(context))
                .flatMap(location -> fetchLocationByCoords(context, location))
                .compose(ObservableSchedulers.getObservableComputationToMain())
                .singleOrError()
                .toObservable()
                .doOnNext(locationModel -> saveLocation(context, isCurrent, locationModel))
                .doOnError(throwable -> onLocationError(context, throwable));
    }

    /**
     * Cancelling first keeps an older, slower response from overwriting the alerts for a newer
     * key.
     */
    void loadAlerts(String key) {
        disposeAlerts();
        alertDisposable = forecastRepository.getAlerts(key)
                .compose(ErrorToEmptyTransformer.getInstance())
                .compose(ObservableSchedulers.getObservableComputationToMain())
                .subscribe(alerts::setValue);
    }

    /**
     * Starts one tracked subscription per allergy LiveData, passing each index id to getIndices as
     * written. A repeat call adds five more subscriptions and does not cancel the earlier ones.
     */
    public void loadAllergies(String key) {
        track(forecastRepository.getIndices(key, -14)
                .compose(ErrorToEmptyTransformer.getInstance())
                .compose(ObservableSchedulers.getObservableComputationToMain())
                .subscribe(treeAllergies::setValue));
        track(forecastRepository.getIndices(key, -13)
                .compose(ErrorToEmptyTransformer.getInstance())
                .compose(ObservableSchedulers.getObservableComputationToMain())
                .subscribe(grassAllergies::setValue));
        track(forecastRepository.getIndices(key, -12)
                .compose(ErrorToEmptyTransformer.getInstance())
                .compose(ObservableSchedulers.getObservableComputationToMain())
                .subscribe(weedAllergies::setValue));
        track(forecastRepository.getIndices(key, -11)
                .compose(ErrorToEmptyTransformer.getInstance())
                .compose(ObservableSchedulers.getObservableComputationToMain())
                .subscribe(mouldAllergies::setValue));
        track(forecastRepository.getIndices(key, 18)
                .compose(ErrorToEmptyTransformer.getInstance())
                .compose(ObservableSchedulers.getObservableComputationToMain())
                .subscribe(dustAllergies::setValue));
    }

    /**
     * Uses the same replace-the-previous pattern as loadAlerts, keyed by coordinates.
     */
    public void loadAqi(double lat, double lon) {
        disposeAqi();
        aqiDisposable = forecastRepository.getAirQuality(lat, lon)
                .compose(ErrorToEmptyTransformer.getInstance())
                .compose(ObservableSchedulers.getObservableComputationToMain())
                .subscribe(aqi::setValue);
    }

    Observable<LocationModel> loadLocationByKey(String key) {
        // With a null or empty key, the result completes at once with no location, so callers
        // receive no model.
        if (!TextUtils.isEmpty(key)) {
            return forecastRepository.getLocationByKey(key)
                    .compose(ErrorToEmptyTransformer.getInstance())
                    .compose(ObservableSchedulers.getObservableComputationToMain())
                    .doOnNext(model -> applyLocation(model));
        } else {
            return Observable.empty();
        }
    }

    /**
     * Example: an empty key completes loadLocationByKey at once, so flatMap never runs and no
     * payload is saved, but doOnComplete still sets loadFinished to true. Each payload that is
     * produced goes to WorkScheduler with AppContext.getContext().
     */
    void loadWeather(String key, boolean isLocal, boolean forceLoad) {
        track(loadLocationByKey(key)
                .flatMap(locationModel -> fetchWeatherBundle(key, isLocal, forceLoad, locationModel))
                .compose(ErrorToEmptyTransformer.getInstance())
                .compose(ObservableSchedulers.getObservableComputationToMain())
                .doOnComplete(this::onFetchComplete)
                .subscribe(payload -> WorkScheduler.getInstance().saveAndNotify(AppContext.getContext()
                        , payload.conditionModel, payload.hourlyModels, payload.dailyModel, payload.location)));
    }

    /**
     * Reads the key stored by saveLocation; a null or empty stored key yields an empty Observable.
     */
    Observable<LocationModel> loadLastLocation(Context context) {
        return loadLocationByKey(AppSettings.getLastLocalKey(context));
    }


}
