/*
 * Refreshes weather for the saved location in the background and hands the results to
 * WorkScheduler.saveAndNotify on the main thread. doWork runs only while the notification switch
 * setting is on. refreshSavedLocation resolves the key, and fetchWeather starts up to two Rx
 * chains, a cache pass and, when online, a network pass, whose disposables share one
 * CompositeDisposable. Each payload goes through scheduleDelivery. doWork waits up to twelve
 * seconds for the network chain to complete, then disposes all chains and reports success.
 */
package com.quaronia.accurate.weather.work;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.quaronia.accurate.weather.AppContext;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.repository.CityRepository;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.prefs.AppSettings;
import com.quaronia.accurate.weather.rx.error.ErrorToEmptyTransformer;
import com.quaronia.accurate.weather.util.NetworkUtils;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.List;

public class RemoteUpdateWork extends Worker {
    private static final String TAG = "RemoteUpdateWork";
    WeatherRepository weatherRepository;
    CityRepository preferences;
    AppSettings settings;
    WorkScheduler workScheduler;
    /**
     * Set only when the network chain completes; the cache chain never sets it.
     */
    private boolean dataReceived = false;
    private CompositeDisposable disposables;
    /**
     * Set by onStopped. It is checked before chains start, before delivery and in the polling
     * loop.
     */
    private boolean stopRequested = false;

    public RemoteUpdateWork(@NonNull Context appContext, @NonNull WorkerParameters params) {
        super(appContext, params);
        disposables = new CompositeDisposable();
        weatherRepository = WeatherRepository.getInstance();
        preferences = CityRepository.getInstance();
        settings = AppSettings.getInstance();
        workScheduler = WorkScheduler.getInstance();
    }

    private void addDisposable(Disposable disposable) {
        if (disposables != null) {
            disposables.add(disposable);
        }
    }

    /**
     * Takes the last item of each of the three streams, so at most one complete payload is emitted
     * per location item. A stream with no items gives no payload.
     */
    private ObservableSource<WeatherPayload> buildWeatherZip(String locationKey, LocationModel locationBean) throws Exception {
        return Observable.zip(weatherRepository.getCurrentCondition(locationKey, true, true, false).takeLast(1),
                weatherRepository.getHourlyForecast(24, locationKey, true, true, false).takeLast(1),
                weatherRepository.getDailyForecast(10, locationKey, true, true, false).takeLast(1),
                (currentCondition, hourlyForecast, dailyForecast) -> {
                    WeatherPayload bean = new WeatherPayload(locationBean, currentCondition, hourlyForecast, dailyForecast);
                    return bean;
                })
                .compose(ErrorToEmptyTransformer.getInstance());
    }

    private void markDataReceived() throws Exception {
        dataReceived = true;
    }

    private void onWeatherPayload(WeatherPayload wrapData) throws Exception {
        scheduleDelivery(wrapData);
    }

    private void deliverWeather(WeatherPayload wrapData) {
        workScheduler.saveAndNotify(getContext(), wrapData.conditionModel, wrapData.hourlyModels,
                wrapData.dailyModel, wrapData.location);
    }

    private void refreshSavedLocation() {
        String locationKey = settings.getLocationKey();

        if (CityModel.isAutomaticLocationKey(locationKey)) {
            locationKey = AppSettings.getLastLocalKey(AppContext.getContext());
        }

        if (!TextUtils.isEmpty(locationKey))
            fetchWeather(locationKey, true);
    }

    /**
     * With checkCache, the first chain delivers condition and hourly data with a daily resource
     * whose data is null, so saveAndNotify leaves the daily forecast untouched on that pass. The
     * network chain runs only when a connection is reported.
     */
    private void fetchWeather(String locationKey, boolean checkCache) {
        if (locationKey == null) return;
        if (stopRequested || isStopped())
            return;
        if (checkCache) {
            String finalLocationKey = locationKey;
            addDisposable(Observable.zip(fetchLocation(finalLocationKey).takeLast(1),
                    weatherRepository.getCurrentCondition(finalLocationKey, true, true, true),
                    weatherRepository.getHourlyForecast(24, finalLocationKey, true, true, true),
                    Observable.just(Resource.success(null)),
                    WeatherPayload::new)
                    .compose(ErrorToEmptyTransformer.getInstance())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(wrapData -> scheduleDelivery(wrapData)));
        }

        if (NetworkUtils.isConnected(getContext())) {
            String finalLocationKey = locationKey;
            // flatMap runs one weather zip per location item. doOnComplete fires only after the
            // whole chain completes, which is what ends doWork's wait early.
            addDisposable(fetchLocation(finalLocationKey)
                    .flatMap(locationBean -> buildWeatherZip(finalLocationKey, locationBean))
                    .doOnComplete(this::markDataReceived)
                    .subscribe(wrapData -> onWeatherPayload(wrapData)));
        }
    }

    private void scheduleDelivery(WeatherPayload wrapData) {
        // Payloads without a condition resource, or arriving after a stop, are ignored. Delivery
        // runs off the Rx thread, on the main thread: it sets LiveData values.
        if (wrapData == null || wrapData.conditionModel == null || isStopped() || stopRequested || isStopped())
            return;
        // Posting through a main-looper Handler moves delivery to the main thread, whatever thread
        // the payload arrived on.
        new Handler(Looper.getMainLooper()).post(() -> deliverWeather(wrapData));
    }

    public void onStopped() {
        stopRequested = true;
    }

    public Context getContext() {
        // Falls back to the global AppContext when the worker's application context is null.
        return getApplicationContext() != null ? getApplicationContext() : AppContext.getContext();
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            // WorkScheduler.isConnected reflects the notification switch, not the network. With
            // the switch off, no fetch starts and the worker returns at once.
            if (WorkScheduler.isConnected(getContext())) {
                refreshSavedLocation();
                int count = 0;
                // At most twelve one-second waits; a stop request or a WorkManager stop ends the
                // loop early. Example: with no network, dataReceived never turns true, so the loop
                // runs the full twelve seconds.
                while (!isStopped() && !dataReceived) {
                    if (count < 12 && !stopRequested) {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        count++;
                    } else {
                        break;
                    }
                }
            }
            // Disposing cancels any chain still running so that nothing is delivered after doWork
            // returns.
            disposables.dispose();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Result.success();
    }

    Observable<LocationModel> fetchLocation(String locationKey) {
        if (locationKey != null) {
            // Lookup errors become an empty stream, so a failed location lookup yields no payload
            // rather than an error.
            return weatherRepository.getLocationByKey(locationKey).onErrorResumeNext(Observable.empty());
        } else {
            return Observable.empty();
        }
    }

    /**
     * Carries one location with its condition, hourly and daily resources. The constructor's
     * argument order matches the four-source zip in fetchWeather, so it serves as that zip
     * function.
     */
    public static class WeatherPayload {
        public LocationModel location;
        public Resource<CurrentConditionModel> conditionModel;
        public Resource<List<HourlyForecastModel>> hourlyModels;
        public Resource<DailyForecastModel> dailyModel;

        public WeatherPayload(LocationModel location, Resource<CurrentConditionModel> conditionModel,
                              Resource<List<HourlyForecastModel>> hourlyModels,
                              Resource<DailyForecastModel> dailyModels) {
            this.location = location;
            this.conditionModel = conditionModel;
            this.hourlyModels = hourlyModels;
            this.dailyModel = dailyModels;
        }
    }
}
